/*
 * Runs Glavna.main with standard output captured and waits for its Nit threads. It then checks the
 * start and end lines, and that each of nit1 to nit5 reached 3.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GlavnaTest {

    @Test
    public void glavnaPokrecePetNiti() throws Exception {
        PrintStream standardniIzlaz = System.out;
        ByteArrayOutputStream izlaz = new ByteArrayOutputStream();
        System.setOut(new PrintStream(izlaz, true));
        try {
            Glavna.main(new String[0]);
            // Only live threads are listed, so threads that already finished are skipped; their
            // output is already captured.
            for (Thread nit : Thread.getAllStackTraces().keySet()) {
                if (nit instanceof Nit) {
                    nit.join();
                }
            }
        } finally {
            // Restores the console even when main throws.
            System.setOut(standardniIzlaz);
        }
        String tekst = izlaz.toString();
        assertTrue(tekst.startsWith("pocetak programa"));
        assertTrue(tekst.contains("kraj programa"));
        for (int i = 1; i <= 5; i++) {
            assertTrue(tekst.contains("nit" + i + ": 3"));
        }
    }
}
