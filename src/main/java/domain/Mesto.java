/*
 * A place with a postal number and a name that also gives its table name, columns and values as
 * text; it is Serializable, so it can be sent over the socket.
 */
package domain;

import java.io.Serializable;

public class Mesto implements OpstiDomenskiObjekat, Serializable {

    private int ptt;
    private String naziv;

    public Mesto() {
    }

    public Mesto(int ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public int getPtt() {
        return ptt;
    }

    public void setPtt(int ptt) {
        this.ptt = ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    @Override
    public String vratiImeTabele() {
        return "Mesto";
    }

    @Override
    public String vratiNaziveKolona() {
        return "pttbroj, naziv";
    }

    @Override
    public String vratiVrednostiAtributa() {
        // Values follow the order of vratiNaziveKolona: 11000 and Beograd give 11000, 'Beograd'.
        return ptt + ", '" + naziv + "'";
    }

}
