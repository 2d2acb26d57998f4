package logic;

import static org.junit.Assert.assertEquals;

import domain.FizickoLice;
import domain.Mesto;
import domain.Proizvod;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class KontrolerTest {

    private static int brojBaze;
    private final Kontroler kontroler = Kontroler.getInstance();

    @Before
    public void novaBaza() {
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
        fl.getAdresa().getMesto().setPtt(ptt);
        fl.setKontakt("petar@mail.rs");
        return fl;
    }

    @Test
    public void vratiSvaMestaVracaUnetaMesta() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.ubaciMesto(new Mesto(21000, "Novi Sad"));
        ArrayList<Mesto> mesta = kontroler.vratiSvaMesta();
        assertEquals(2, mesta.size());
        assertEquals(21000, mesta.get(1).getPtt());
        assertEquals("Novi Sad", mesta.get(1).getNaziv());
    }

    @Test
    public void fizickoLiceSeVracaSaSvimPoljima() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.ubaciPoslovnogPartnera(fizickoLice(7, 11000));
        FizickoLice fl = kontroler.vratiSvaFizickaLica().get(0);
        assertEquals(7, fl.getPoslovniPartnerID());
        assertEquals("Petar Petrovic 0101990710001 petar@mail.rs",
                fl.getIme() + " " + fl.getPrezime() + " " + fl.getJmbg() + " " + fl.getKontakt());
        assertEquals("Njegoseva 5a 11000 Beograd", fl.getAdresa().getUlica() + " " + fl.getAdresa().getBroj()
                + " " + fl.getAdresa().getMesto().getPtt() + " " + fl.getAdresa().getMesto().getNaziv());
    }

    @Test
    public void sacuvajFizickaLicaCuvaSveIliNista() throws Exception {
        kontroler.ubaciMesto(new Mesto(11000, "Beograd"));
        kontroler.sacuvajFizickaLica(new ArrayList<>(Arrays.asList(fizickoLice(1, 11000), fizickoLice(2, 11000))));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
        kontroler.sacuvajFizickaLica(new ArrayList<>(Arrays.asList(fizickoLice(3, 11000), fizickoLice(1, 11000))));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
    }

    @Test
    public void vratiSveProizvodeVracaPocetneProizvode() throws Exception {
        ArrayList<Proizvod> proizvodi = kontroler.vratiSveProizvode();
        assertEquals(3, proizvodi.size());
        assertEquals("Mleko", proizvodi.get(1).toString());
        assertEquals(120.0, proizvodi.get(1).getCena(), 0);
    }
}
