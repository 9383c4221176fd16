package mnp.manager.virtuale.tc;

import mnp.database.hb.dao.MnpGestRichVirtTcDAO;
import mnp.database.hb.dto.MnpGestRichVirtTc;
import mnp.log.ProcessLogger;

/**
 * Holds the TC row of a virtual request and moves it through its states.
 */
public abstract class AbstractManagerTc<T extends MnpGestRichVirtTc> {

    private final MnpGestRichVirtTcDAO<T> dao;
    private T dto;

    protected AbstractManagerTc(MnpGestRichVirtTcDAO<T> dao) {
        this.dao = dao;
    }

    public T getDTO() {
        return dto;
    }

    public void setDTO(T dto) {
        this.dto = dto;
    }

    /** Sets the state, inserts the row when it is new or else updates it, and logs the move. */
    protected void avanzaStato(int statoDa, int statoA, boolean nuova, ProcessLogger log) throws Exception {
        dto.setStato(Long.valueOf(statoA));
        if (nuova)
            dao.save(dto);
        else
            dao.merge(dto);
        log.write("0100", getClass().getSimpleName() + " ID_RICHIESTA " + dto.getIdRichiesta() + " DA "
                + statoDa + " A " + statoA);
    }
}
