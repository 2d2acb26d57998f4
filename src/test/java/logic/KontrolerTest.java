/*
 * Tests Kontroler against a new in-memory H2 database for each test, chosen through the system
 * property odbc.partneri, which JdbcOdbcDriver reads as the URL for the data source partneri.
 * Tests add places first, because partners and lookups refer to places by postal number.
 */
package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.FizickoLice;
import domain.Mesto;
import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.PravnoLice;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class KontrolerTest {

    /**
     * Static so the count survives the new instance that JUnit creates for each test: the
     * databases are test1, test2 and so on, and none of them sees another's rows.
     */
    private static int brojBaze;
    /**
     * All tests share one Kontroler; only the property changes between them.
     */
    private final Kontroler kontroler = Kontroler.getInstance();

    @Before
    public void novaBaza() {
        // DB_CLOSE_DELAY=-1 keeps the database after its last connection closes, and INIT runs
        // partneri.sql on connecting, which supplies the tables and the three starting products.
        System.setProperty("odbc.partneri", "jdbc:h2:mem:test" + (++brojBaze)
                + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:partneri.sql'");
    }

    private FizickoLice fizickoLice(int id, int ptt) {
        FizickoLice fl = new FizickoLice();
        fl.setPoslovniPartnerID(id);
        fl.setIme("Petar");
        fl.setPrezime("Petrovic");
        fl.setJmbg("0101990710001");
        fl.getAdresa().setUlica("Njegoseva");
        fl.getAdresa().setBroj("5a");
        // Only the postal number is set; the place name comes back from the Mesto table, as the
        // Beograd in the expected address shows.
        fl.getAdresa().getMesto().setPtt(ptt);
        fl.setKontakt("petar@mail.rs");
        return fl;
    }

    /**
     * Joins street, number, postal number and place name with spaces, e.g. Njegoseva 5a 11000
     * Beograd.
     */
    private String adresa(PoslovniPartner pp) {
        return pp.getAdresa().getUlica() + " " + pp.getAdresa().getBroj() + " "
                + pp.getAdresa().getMesto().getPtt() + " " + pp.getAdresa().getMesto().getNaziv();
    }

    @Test
    public void fizickoLiceSeVracaSaSvimPoljima() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.ubaciPoslovnogPartnera(fizickoLice(7, 11000));
        FizickoLice fl = kontroler.vratiSvaFizickaLica().get(0);
        assertEquals(7, fl.getPoslovniPartnerID());
        assertEquals("Petar Petrovic 0101990710001 petar@mail.rs",
                fl.getIme() + " " + fl.getPrezime() + " " + fl.getJmbg() + " " + fl.getKontakt());
        assertEquals("Njegoseva 5a 11000 Beograd", adresa(fl));
    }

    @Test
    public void poslovniPartneriObeVrsteSviIPoMestu() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.ubaciMesto(new Mesto(21000, "Novi Sad"));
        PravnoLice pl = new PravnoLice();
        pl.setPoslovniPartnerID(2);
        pl.setNaziv("Mlekara doo");
        pl.setPib("100200300");
        pl.getAdresa().setUlica("Futoska");
        pl.getAdresa().setBroj("12");
        pl.getAdresa().getMesto().setPtt(11000);
        pl.setKontakt("info@mlekara.rs");
        kontroler.ubaciPoslovnogPartnera(fizickoLice(1, 11000));
        kontroler.ubaciPoslovnogPartnera(pl);
        kontroler.ubaciPoslovnogPartnera(fizickoLice(3, 21000));
        ArrayList<PoslovniPartner> svi = kontroler.vratiSvePoslovnePartnere();
        assertEquals(3, svi.size());
        // Partners come back natural persons first, then legal entities: the IDs come in the order
        // 1, 3, 2, so index 2 is the PravnoLice and index 1 is partner 3 in Novi Sad.
        PravnoLice vraceno = (PravnoLice) svi.get(2);
        assertEquals("2 Mlekara doo 100200300 info@mlekara.rs", vraceno.getPoslovniPartnerID() + " "
                + vraceno.getNaziv() + " " + vraceno.getPib() + " " + vraceno.getKontakt());
        assertEquals("Futoska 12 11000 Beograd", adresa(vraceno));
        assertEquals("Njegoseva 5a 21000 Novi Sad", adresa(svi.get(1)));
        // Only partners 1 and 2 are in 11000, again with the natural person first; postal number
        // 18000 has no place and gives an empty list, not an error.
        ArrayList<PoslovniPartner> izBeograda = kontroler.vratiPoslovnePartnereIzMesta(new Mesto(11000, "Beograd"));
        assertEquals(2, izBeograda.size());
        assertEquals(1, izBeograda.get(0).getPoslovniPartnerID());
        assertEquals(2, izBeograda.get(1).getPoslovniPartnerID());
        assertEquals(0, kontroler.vratiPoslovnePartnereIzMesta(new Mesto(18000, "Nis")).size());
    }

    @Test
    public void sacuvajFizickaLicaCuvaSveIliNista() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.sacuvajFizickaLica(new ArrayList<>(Arrays.asList(fizickoLice(1, 11000), fizickoLice(2, 11000))));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
        // The second batch holds the new ID 3 and then the duplicate ID 1; the count staying at 2
        // shows that ID 3 was not kept either, so a batch is saved whole or not at all.
        assertThrows(SQLException.class, () -> kontroler.sacuvajFizickaLica(
                new ArrayList<>(Arrays.asList(fizickoLice(3, 11000), fizickoLice(1, 11000)))));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
    }

    @Test
    public void vratiSveProizvodeVracaPocetneProizvode() throws Exception {
        ArrayList<Proizvod> proizvodi = kontroler.vratiSveProizvode();
        // These come from partneri.sql; the second is Mleko at exactly 120.0.
        assertEquals(3, proizvodi.size());
        assertEquals("Mleko", proizvodi.get(1).toString());
        assertEquals(120.0, proizvodi.get(1).getCena(), 0);
    }

    @Test
    public void sacuvajOtpremnicuCuvaStavkeIOdbijaIstiBroj() throws Exception {
        Otpremnica otpremnica = new Otpremnica();
        otpremnica.setOtpremnicaID(1);
        // Adds one item per product, numbered 1 to 3, each with quantity 2 and an amount of twice
        // the price.
        for (Proizvod proizvod : kontroler.vratiSveProizvode()) {
            otpremnica.dodajStavkuOtpremnice();
            StavkaOtpremnice so = otpremnica.getListaStavki().get(otpremnica.getListaStavki().size() - 1);
            so.setProizvod(proizvod);
            so.setKolicina(2);
            so.setIznos(2 * proizvod.getCena());
        }
        kontroler.sacuvajOtpremnicu(otpremnica);
        // Item 4 reuses the product of item 1, and the note is saved again under the same number
        // 1, which must fail.
        otpremnica.dodajStavkuOtpremnice();
        otpremnica.getListaStavki().get(3).setProizvod(otpremnica.getListaStavki().get(0).getProizvod());
        assertThrows(SQLException.class, () -> kontroler.sacuvajOtpremnicu(otpremnica));
        ResultSet rs = java.sql.DriverManager.getConnection(System.getProperty("odbc.partneri")).createStatement()
                .executeQuery("SELECT COUNT(*), SUM(rbStavke * proizvodID), SUM(kolicina), SUM(iznos), "
                        + "(SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS) FROM StavkaOtpremnice");
        rs.next();
        // Expects three rows; 14 = 1·1 + 2·2 + 3·3 when items 1 to 3 hold products 1 to 3; 6 = 3 ×
        // 2; 561.0 = twice the sum of the three prices. The single session is this query's own, so
        // the failed save left the first rows unchanged and no controller connection open.
        assertEquals("3 14 6 561.0 1", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getDouble(4) + " " + rs.getInt(5));
    }
}
