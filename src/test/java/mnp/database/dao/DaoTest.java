/*
 * Tests of the DAOs against the test database. They cover profile menu commands, recovery rows
 * keyed by id and type, rollback through a user transaction, formatting of the refresh lock row,
 * and lookups in the log catalogue. Seed rows are merged, or deleted before insert, so the tests
 * can run again on the same database.
 */
package mnp.database.dao;

import static mnp.TestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import javax.transaction.UserTransaction;

import org.junit.Test;

import mnp.database.UserTransactionUtility;
import mnp.objects.dao.AnagraficaLog;
import mnp.objects.dao.RecoveryDTO;
import mnp.objects.dao.RefreshInfo;

public class DaoTest {

    @Test
    public void profiloListsTheBannerCommandsOfTheProfile() throws Exception {
        sql("MERGE INTO MNP_DOMINIO_FUNZIONI KEY (CODICE_DOMINIO) VALUES ('MNP')");
        sql("MERGE INTO MNP_DOMINIO_FUNZIONI KEY (CODICE_DOMINIO) VALUES ('ALTRO')");
        sql("MERGE INTO MNP_FUNZIONALITA_GUI KEY (ID_PROG) VALUES (1, 'MNP', 'Banner MNP', 'cmdRicerca')");
        sql("MERGE INTO MNP_FUNZIONALITA_GUI KEY (ID_PROG) VALUES (2, 'MNP', 'Altra pagina', 'cmdAltro')");
        sql("MERGE INTO MNP_FUNZIONALITA_GUI KEY (ID_PROG) VALUES (3, 'ALTRO', 'Banner MNP', 'cmdFuori')");
        // All three functions are linked to profile OPERATORE. Only id 1 is both in domain MNP and
        // described 'Banner MNP': id 2 fails the description and id 3 fails the domain.
        for (int idProg = 1; idProg <= 3; idProg++)
            sql("MERGE INTO MNP_PROFILI_FUNZIONALITA KEY (CODICE_PROFILO, ID_PROG) VALUES ('OPERATORE', ?)", idProg);

        ProfiloDAO dao = new ProfiloDAO();
        assertEquals(Arrays.asList("cmdRicerca"), dao.listFunctionApplication("OPERATORE"));
        // An unknown profile gives an empty list, not null.
        assertTrue(dao.listFunctionApplication("SCONOSCIUTO").isEmpty());
    }

    @Test
    public void recoveryRowsAreKeptByIdAndType() throws Exception {
        RecoveryDAO dao = new RecoveryDAO();
        RecoveryDTO dto = new RecoveryDTO();
        dto.setUniqueId(500L);
        dto.setMessageId("MSG-500");
        dto.setEccezioneAvvenuta("timeout");
        dto.setRecoveryType(2);
        dao.insertRequest(dto);

        // A new row starts with message state 0 and redelivery count 0. The same id with another
        // type is not found.
        RecoveryDTO letto = dao.findByPrimaryKey(500L, 2);
        assertEquals("MSG-500", letto.getMessageId());
        assertEquals(0, letto.getStatoMessaggio());
        assertEquals(0, letto.getRedeliveryCount());
        assertNull(dao.findByPrimaryKey(500L, 3));

        dto.setStatoMessaggio(7);
        dao.updateStatoMessaggio(dto);
        dto.setRedeliveryCount(4);
        dto.setEccezioneAvvenuta("rifiutato");
        // This update also stores the new exception text, as the read below shows.
        dao.updateRedeliveryCount(dto);
        letto = dao.findByPrimaryKey(500L, 2);
        assertEquals(4, letto.getRedeliveryCount());
        assertEquals("rifiutato", letto.getEccezioneAvvenuta());
        List trovati = dao.findByStatoMessaggio(7);
        assertEquals(1, trovati.size());
        assertEquals(Long.valueOf(500L), ((RecoveryDTO) trovati.get(0)).getUniqueId());
        assertTrue(dao.findByStatoMessaggio(8).isEmpty());

        // The delete returns the number of rows removed, so a second delete of the same key
        // returns 0.
        assertEquals(1, dao.deleteByPrimaryKey(500L, 2));
        assertEquals(0, dao.deleteByPrimaryKey(500L, 2));
    }

    @Test
    public void aRolledBackTransactionLeavesNoRow() throws Exception {
        RecoveryDTO dto = new RecoveryDTO();
        dto.setUniqueId(501L);
        dto.setRecoveryType(1);
        UserTransaction uTX = UserTransactionUtility.beginUserTransaction();
        new RecoveryDAO().insertRequest(dto);
        // Passing false ends the transaction with a rollback, so the insert inside it leaves no
        // row.
        UserTransactionUtility.endUserTransaction(uTX, false);
        assertNull(new RecoveryDAO().findByPrimaryKey(501L, 1));
    }

    @Test
    public void refreshInfoFormatsTheLockRow() throws Exception {
        // The table is emptied first so that getRefreshInfo shows it returns null when there is no
        // lock row.
        sql("DELETE FROM MNP_REFRESH_LOCK");
        assertNull(new RefreshDAO().getRefreshInfo());

        sql("INSERT INTO MNP_REFRESH_LOCK VALUES (1, 'REFRESH NOTTURNO', ?, NULL, 1)",
                Timestamp.valueOf("2026-12-17 02:30:05"));
        RefreshInfo info = new RefreshDAO().getRefreshInfo();
        // The start timestamp is rendered as day/month/year followed by hours:minutes:seconds. A
        // NULL end date stays null instead of becoming a string.
        assertEquals("17/12/2026 02:30:05", info.getDATA_INIZIO_REFRESH());
        assertNull(info.getDATA_FINE_REFRESH());
        assertEquals(1, info.getLOCK_REFRESH());
        sql("DELETE FROM MNP_REFRESH_LOCK");
    }

    @Test
    public void processLoggerDaoReadsTheCatalogue() throws Exception {
        ProcessLoggerDAO dao = new ProcessLoggerDAO();
        // Process MS has three codes in the catalogue. An unknown process gives null, not an empty
        // array.
        AnagraficaLog[] logs = dao.getAnagraficaLog_proc("MS");
        assertEquals(3, logs.length);
        assertNull(dao.getAnagraficaLog_proc("ZZ"));
        assertEquals("E", dao.getAnagraficaLog_log("0003").getSEVERITA());
        assertNull(dao.getAnagraficaLog_log("XXXX"));
        assertEquals("SD", dao.getAnagraficaProcesso_nome("SDP RETRIEVE").getCODICE_PROCESSO());
        assertNull(dao.getAnagraficaProcesso_nome("NESSUNO"));
    }
}
