/*
 * Plain bean that pairs a process code with a process name, with no logic beyond getters and
 * setters.
 */
package mnp.objects.dao;

public class AnagraficaProcesso {

    private String CODICE_PROCESSO;
    private String NOME_PROCESSO;

    public String getCODICE_PROCESSO() {
        return CODICE_PROCESSO;
    }

    public void setCODICE_PROCESSO(String codiceProcesso) {
        CODICE_PROCESSO = codiceProcesso;
    }

    public String getNOME_PROCESSO() {
        return NOME_PROCESSO;
    }

    public void setNOME_PROCESSO(String nomeProcesso) {
        NOME_PROCESSO = nomeProcesso;
    }
}
