/*
 * The donor request row. Beyond the shared fields it adds only the COD_CONTROLLO_PRESAINCARICO
 * value.
 */
package mnp.database.hb.dto;

/**
 * A donor request (MNP_GEST_RICH_DON).
 */
public class MnpGestRichDon extends MnpGestRich {

    /**
     * Null when the column is NULL.
     */
    private Long codControlloPresaincarico;

    public Long getCodControlloPresaincarico() {
        return codControlloPresaincarico;
    }

    public void setCodControlloPresaincarico(Long codControlloPresaincarico) {
        this.codControlloPresaincarico = codControlloPresaincarico;
    }
}
