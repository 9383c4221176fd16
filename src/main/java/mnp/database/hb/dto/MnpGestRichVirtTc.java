/*
 * The TC row shared by the donor and recipient TC tables. MnpGestRichVirtTcDAO reads and writes
 * every field in the order credito, date, infobus id, stato, with the id last.
 */
package mnp.database.hb.dto;

import java.util.Date;

/**
 * The credit transfer (TC) row of a virtual request, keyed by the request's id.
 */
public class MnpGestRichVirtTc {

    private Long idRichiesta;
    /**
     * A primitive float, so a NULL CREDITO reads as 0 and is written back as 0, never NULL.
     */
    private float credito;
    /**
     * BaseDAO binds a Date as a Timestamp, so the time of day is kept on write.
     */
    private Date dataNotificaRecipient;
    private String idreqInfobus;
    private Long stato;

    public Long getIdRichiesta() {
        return idRichiesta;
    }

    public void setIdRichiesta(Long idRichiesta) {
        this.idRichiesta = idRichiesta;
    }

    public float getCredito() {
        return credito;
    }

    public void setCredito(float credito) {
        this.credito = credito;
    }

    public Date getDataNotificaRecipient() {
        return dataNotificaRecipient;
    }

    public void setDataNotificaRecipient(Date dataNotificaRecipient) {
        this.dataNotificaRecipient = dataNotificaRecipient;
    }

    public String getIdreqInfobus() {
        return idreqInfobus;
    }

    public void setIdreqInfobus(String idreqInfobus) {
        this.idreqInfobus = idreqInfobus;
    }

    public Long getStato() {
        return stato;
    }

    public void setStato(Long stato) {
        this.stato = stato;
    }
}
