/*
 * Tests of the recovery tool's main method. A properties file names the trace file, the server URL
 * and shipping type 07. The first case runs main in this JVM with standard output captured and
 * checks the printed BIT lines. The second case runs it in a separate JVM, because a missing trace
 * file ends that process with status 1.
 */
package mnp.bonifiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServizioGWOloAsynchRecuperoTest {

    @Rule
    public TemporaryFolder cartella = new TemporaryFolder();

    /**
     * The properties file is written to the temporary folder, which JUnit deletes after each test.
     */
    private File properties(File tracciato) throws Exception {
        File props = cartella.newFile("gwolo.properties");
        Files.write(props.toPath(), Arrays.asList("nome_file=" + tracciato.getPath(),
                "serverurl=t3://localhost:7001", "tipo_spedizione=07"));
        return props;
    }

    @Test
    public void eachNonEmptyRecordReachesTheBeanWithItsPrefix() throws Exception {
        File tracciato = cartella.newFile("tracciato.txt");
        // The empty middle record must produce no line, so exactly two matches are expected.
        Files.write(tracciato.toPath(), Arrays.asList("3331000001;CESS", "", "3331000002;ATT"));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush makes sure every print reaches the buffer. The finally block restores the real
        // stream even if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            ServizioGWOloAsynchRecupero.main(new String[] { properties(tracciato).getPath() });
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("\\[ServizioGWOloAsynch\\] ricevuto BIT IDSRVC \\S+ 1 \\[(.*)\\]")
                .matcher(buffer.toString());
        assertTrue(m.find());
        // Each captured record is preceded by the shipping type, so "07" + "3331000001;CESS" gives
        // "073331000001;CESS".
        assertEquals("073331000001;CESS", m.group(1));
        assertTrue(m.find());
        assertEquals("073331000002;ATT", m.group(1));
        assertTrue(!m.find());
    }

    @Test
    public void aMissingTraceFileEndsWithStatusOne() throws Exception {
        // The child JVM gets this test's classpath so it can load the tool class.
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                ServizioGWOloAsynchRecupero.class.getName(),
                properties(new File(cartella.getRoot(), "manca.txt")).getPath()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the child.
        String output = new String(p.getInputStream().readAllBytes());
        assertEquals(1, p.waitFor());
        assertTrue(output, output.contains("Impossibile aprire il file."));
    }
}
