/*
 * Read-only holder for one operator's recipient requests, split into business and consumer arrays,
 * with a cap and a count still to send for each side. The fields are protected and have no
 * setters, so only subclasses or code in the same package fill them.
 */
package mnp.objects;

/**
 * The day's split of recipient requests between business and consumer for one operator.
 */
public class BilanciamentoRichiesteRec {

    protected Olo gestore;
    protected ListaMNPRecord[] recsBu;
    protected ListaMNPRecord[] recsCo;
    protected int maxBusiness;
    protected int maxConsumer;
    protected int ricDaInviareBu;
    protected int ricDaInviareCo;

    public Olo getGestore() {
        return gestore;
    }

    public ListaMNPRecord[] getRecsBu() {
        return recsBu;
    }

    public ListaMNPRecord[] getRecsCo() {
        return recsCo;
    }

    public int getMaxBusiness() {
        return maxBusiness;
    }

    public int getMaxConsumer() {
        return maxConsumer;
    }

    public int getRicDaInviareBu() {
        return ricDaInviareBu;
    }

    public int getRicDaInviareCo() {
        return ricDaInviareCo;
    }
}
