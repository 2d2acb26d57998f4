/*
 * A business partner that is a legal entity, adding a name and a pib to the inherited fields.
 */
package domain;

public class PravnoLice extends PoslovniPartner {

    private String naziv;
    private String pib;

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public String getPib() {
        return pib;
    }

    public void setPib(String pib) {
        this.pib = pib;
    }

}
