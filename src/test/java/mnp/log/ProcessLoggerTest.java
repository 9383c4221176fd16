/*
 * Tests which catalogue codes the process logger writes to the process's file under target/log.
 * Process T1 is linked to an info code that is on, an info code that is off and a debug code. The
 * process's log details turn debug off. Only the enabled code whose severity type is active, plus
 * a catalogue code found outside the process, should reach the file.
 */
package mnp.log;

import static mnp.TestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import mnp.objects.LogInfo;
import mnp.objects.LogProcess;

public class ProcessLoggerTest {

    @Test
    public void writesOnlyTheCodesThatAreOnWithTheirSeverityOn() throws Exception {
        sql("MERGE INTO MNP_ANAGRAFICA_LOG KEY (CODICE_LOG) VALUES ('T001', 'I', 'ACCESO')");
        sql("MERGE INTO MNP_ANAGRAFICA_LOG KEY (CODICE_LOG) VALUES ('T002', 'I', 'SPENTO')");
        sql("MERGE INTO MNP_ANAGRAFICA_LOG KEY (CODICE_LOG) VALUES ('T003', 'D', 'DEBUG')");
        sql("MERGE INTO MNP_PROCESSO_LOG KEY (CODICE_PROCESSO, CODICE_LOG) VALUES ('T1', 'T001', 1)");
        sql("MERGE INTO MNP_PROCESSO_LOG KEY (CODICE_PROCESSO, CODICE_LOG) VALUES ('T1', 'T002', 0)");
        sql("MERGE INTO MNP_PROCESSO_LOG KEY (CODICE_PROCESSO, CODICE_LOG) VALUES ('T1', 'T003', 1)");
        File file = new File("target/log/T1.log");
        // The old file is deleted so that only this run's lines are counted.
        file.delete();

        LogProcess logProcess = new LogProcess();
        logProcess.setCodice("T1");
        logProcess.setProcess(() -> {
            LogInfo info = LogInfo.daResources("ProcessoDiProva");
            // With debug off, T003 is dropped even though its link to T1 is on.
            info.setTypeDebug(false);
            return info;
        });
        ProcessLogger log = new ProcessLogger(logProcess);
        log.write("T001", "uno");
        log.write("T002", "due");
        log.write("T003", "tre");
        // a code that the process lacks is looked up in the whole catalogue
        log.write("0003", "quattro");
        // An unknown code writes nothing.
        log.write("XXXX", "cinque");

        List<String> righe = Files.readAllLines(file.toPath());
        assertEquals(2, righe.size());
        // Each line ends with the process name, code, severity, description and message.
        assertTrue(righe.get(0), righe.get(0).endsWith(" ProcessoDiProva T001 I ACCESO uno"));
        assertTrue(righe.get(1), righe.get(1).endsWith(" ProcessoDiProva 0003 E URL DEL SERVIZIO NON CONFIGURATA quattro"));
    }
}
