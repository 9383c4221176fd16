/*
 * Plain bean for one recovery row. The unique id and the recovery type identify the notification;
 * the message id, message state, exception text and redelivery count record how its sending went.
 */
package mnp.objects.dao;

/**
 * One row of MNP_RECOVERY_OUT, keyed by (uniqueId, recoveryType).
 */
public class RecoveryDTO {

    /**
     * Boxed, so it is null until set, while the int fields start at 0.
     */
    private Long uniqueId;
    private String messageId;
    private int statoMessaggio;
    private String eccezioneAvvenuta;
    /**
     * Starts at 0 in a new instance; nothing in this class increments it.
     */
    private int redeliveryCount;
    /**
     * Together with uniqueId this tells apart rows of the same notification.
     */
    private int recoveryType;

    public Long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getStatoMessaggio() {
        return statoMessaggio;
    }

    public void setStatoMessaggio(int statoMessaggio) {
        this.statoMessaggio = statoMessaggio;
    }

    public String getEccezioneAvvenuta() {
        return eccezioneAvvenuta;
    }

    public void setEccezioneAvvenuta(String eccezioneAvvenuta) {
        this.eccezioneAvvenuta = eccezioneAvvenuta;
    }

    public int getRedeliveryCount() {
        return redeliveryCount;
    }

    public void setRedeliveryCount(int redeliveryCount) {
        this.redeliveryCount = redeliveryCount;
    }

    public int getRecoveryType() {
        return recoveryType;
    }

    public void setRecoveryType(int recoveryType) {
        this.recoveryType = recoveryType;
    }
}
