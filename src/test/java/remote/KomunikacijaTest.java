/*
 * Starts the real Server once for the class on a thread in this JVM, sends places through
 * Komunikacija, and reads them back directly with Kontroler. The server shares this JVM and its
 * system property, so both sides use the same database.
 */
package remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.Mesto;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.sql.SQLException;

import logic.Kontroler;
import logic.KontrolerTest;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Server;

public class KomunikacijaTest {

    @BeforeClass
    public static void pokreniServer() throws Exception {
        Thread server = new Thread(() -> {
            try {
                Server.main(new String[0]);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread, so the server's endless loop does not keep the JVM alive after the
        // tests.
        server.setDaemon(true);
        server.start();
        while (true) {
            // Polls every 50 ms until the port accepts a connection. The probe closes without
            // sending anything, so the server prints an EOF error and goes on.
            try (Socket socket = new Socket("localhost", 9000)) {
                return;
            } catch (ConnectException e) {
                Thread.sleep(50);
            }
        }
    }

    @Test
    public void ubaciMestoPrekoServera() throws Exception {
        // Points odbc.partneri at a new database before the first request.
        new KontrolerTest().novaBaza();
        Komunikacija komunikacija = Komunikacija.getInstance();
        komunikacija.ubaciMesto(new Mesto(11000, "Beograd"));
        // A name containing single quotes must be stored and read back unchanged.
        komunikacija.ubaciMesto(new Mesto(21000, "Novi Sad 'Liman'"));
        assertEquals("Novi Sad 'Liman'", Kontroler.getInstance().vratiSvaMesta().get(1).getNaziv());
        // A second place with postal number 11000 fails on the server, and posalji rethrows that
        // SQLException here.
        assertThrows(SQLException.class, () -> komunikacija.ubaciMesto(new Mesto(11000, "Zemun")));
    }
}
