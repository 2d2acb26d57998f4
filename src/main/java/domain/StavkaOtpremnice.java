/*
 * One item of a delivery note: its item number, product, quantity and amount. The amount is stored
 * as given and never computed here; the tests set it to quantity times price, e.g. 2 × 120.0 =
 * 240.0.
 */
package domain;

import java.io.Serializable;

public class StavkaOtpremnice implements Serializable {

    private int rbStavke;
    private Proizvod proizvod;
    private int kolicina;
    private double iznos;

    public int getRbStavke() {
        return rbStavke;
    }

    public void setRbStavke(int rbStavke) {
        this.rbStavke = rbStavke;
    }

    public Proizvod getProizvod() {
        return proizvod;
    }

    public void setProizvod(Proizvod proizvod) {
        this.proizvod = proizvod;
    }

    public int getKolicina() {
        return kolicina;
    }

    public void setKolicina(int kolicina) {
        this.kolicina = kolicina;
    }

    public double getIznos() {
        return iznos;
    }

    public void setIznos(double iznos) {
        this.iznos = iznos;
    }

}
