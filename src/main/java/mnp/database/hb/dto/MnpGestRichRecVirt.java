/*
 * The virtual recipient request row: the shared request fields plus six string columns, which only
 * MnpGestRichDAO.findRecVirtById reads.
 */
package mnp.database.hb.dto;

/**
 * A virtual recipient request (MNP_GEST_RICH_REC_VIRT).
 */
public class MnpGestRichRecVirt extends MnpGestRich {

    /**
     * Read as a string from CODICE_PRE_POST_PAGATO.
     */
    private String codicePrePostPagato;
    private String abbonatoPrepagato;
    private String mainMsisdn;
    /**
     * Read from column USAGE_LINEA, not USAGE.
     */
    private String usage;
    private String profiloUtenza;
    /**
     * AnagOperatori.isRVEsp looks this code up among operators with FLAG_ESP=1. A null code
     * matches no row, so the answer is false.
     */
    private String codiceOperatoreRecipient;

    public String getCodicePrePostPagato() {
        return codicePrePostPagato;
    }

    public void setCodicePrePostPagato(String codicePrePostPagato) {
        this.codicePrePostPagato = codicePrePostPagato;
    }

    public String getAbbonatoPrepagato() {
        return abbonatoPrepagato;
    }

    public void setAbbonatoPrepagato(String abbonatoPrepagato) {
        this.abbonatoPrepagato = abbonatoPrepagato;
    }

    public String getMainMsisdn() {
        return mainMsisdn;
    }

    public void setMainMsisdn(String mainMsisdn) {
        this.mainMsisdn = mainMsisdn;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getProfiloUtenza() {
        return profiloUtenza;
    }

    public void setProfiloUtenza(String profiloUtenza) {
        this.profiloUtenza = profiloUtenza;
    }

    public String getCodiceOperatoreRecipient() {
        return codiceOperatoreRecipient;
    }

    public void setCodiceOperatoreRecipient(String codiceOperatoreRecipient) {
        this.codiceOperatoreRecipient = codiceOperatoreRecipient;
    }
}
