/*
 * A product with ID, name, price and stock, all fixed by the constructor because there are no
 * setters.
 */
package domain;

import java.io.Serializable;

public class Proizvod implements Serializable {

    private int proizvodID;
    private String naziv;
    private double cena;
    private int stanjeNaZalihama;

    public Proizvod(int proizvodID, String naziv, double cena, int stanjeNaZalihama) {
        this.proizvodID = proizvodID;
        this.naziv = naziv;
        this.cena = cena;
        this.stanjeNaZalihama = stanjeNaZalihama;
    }

    public int getProizvodID() {
        return proizvodID;
    }

    public double getCena() {
        return cena;
    }

    @Override
    public String toString() {
        // Only the name is returned, and that is the text the product combo box shows for each
        // entry.
        return naziv;
    }

}
