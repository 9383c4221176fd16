package com.tibco.tns.bw.json.x1698420077301;

/**
 * STAND-IN for the GISP service's generated bean IBK50ResponseElementType: the service's answer: outcome code, its description and the request's TID.
 */
public class IBK50ResponseElementType {

    private String codiceEsito;
    private String descrizioneEsito;
    private String tid;

    public String getCodiceEsito() {
        return codiceEsito;
    }

    public void setCodiceEsito(String codiceEsito) {
        this.codiceEsito = codiceEsito;
    }

    public String getDescrizioneEsito() {
        return descrizioneEsito;
    }

    public void setDescrizioneEsito(String descrizioneEsito) {
        this.descrizioneEsito = descrizioneEsito;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
