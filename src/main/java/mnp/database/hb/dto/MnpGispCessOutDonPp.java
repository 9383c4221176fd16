/*
 * Carries the fields of one line cessation sent to GISP. MnpGispCessOutDonAbb extends it with two
 * more numbers, and GISPClient.createRequest takes such an object, as the example shows with an
 * MnpGispCessOutDonAbb.
 */
package mnp.database.hb.dto;

import java.util.Date;

/**
 * A prepaid line cessation towards GISP.
 */
public class MnpGispCessOutDonPp {

    private String nomeRichiesta;
    private String cas;
    private String numTel;
    private String numTelServB;
    private String imsi;
    private String esportaMain;
    private String olocode;
    /**
     * The example fills this with the current date and time.
     */
    private Date dataEspl;
    /**
     * The example sets only nomeRichiesta, numTel, dataEspl and tid and leaves the other fields
     * null. It also prints the tid that the GISP response carries.
     */
    private String tid;

    public String getNomeRichiesta() {
        return nomeRichiesta;
    }

    public void setNomeRichiesta(String nomeRichiesta) {
        this.nomeRichiesta = nomeRichiesta;
    }

    public String getCas() {
        return cas;
    }

    public void setCas(String cas) {
        this.cas = cas;
    }

    public String getNumTel() {
        return numTel;
    }

    public void setNumTel(String numTel) {
        this.numTel = numTel;
    }

    public String getNumTelServB() {
        return numTelServB;
    }

    public void setNumTelServB(String numTelServB) {
        this.numTelServB = numTelServB;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getEsportaMain() {
        return esportaMain;
    }

    public void setEsportaMain(String esportaMain) {
        this.esportaMain = esportaMain;
    }

    public String getOlocode() {
        return olocode;
    }

    public void setOlocode(String olocode) {
        this.olocode = olocode;
    }

    public Date getDataEspl() {
        return dataEspl;
    }

    public void setDataEspl(Date dataEspl) {
        this.dataEspl = dataEspl;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
