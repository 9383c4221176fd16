package mnp.database.hb.dto;

/**
 * The TC row of a virtual recipient request (MNP_GEST_RICH_REC_VIRT_TC).
 */
public class MnpGestRichRecVirtTc extends MnpGestRichVirtTc {

    private Long flagVerificaCreditoAnomalo;

    public Long getFlagVerificaCreditoAnomalo() {
        return flagVerificaCreditoAnomalo;
    }

    public void setFlagVerificaCreditoAnomalo(Long flagVerificaCreditoAnomalo) {
        this.flagVerificaCreditoAnomalo = flagVerificaCreditoAnomalo;
    }
}
