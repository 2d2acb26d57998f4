/*
 * A delivery note, made of a number and an ordered list of items, that is sent whole, items
 * included, to the server.
 */
package domain;

import java.io.Serializable;
import java.util.ArrayList;

public class Otpremnica implements Serializable {

    private int otpremnicaID;
    private ArrayList<StavkaOtpremnice> listaStavki = new ArrayList<>();

    public int getOtpremnicaID() {
        return otpremnicaID;
    }

    public void setOtpremnicaID(int otpremnicaID) {
        this.otpremnicaID = otpremnicaID;
    }

    public ArrayList<StavkaOtpremnice> getListaStavki() {
        return listaStavki;
    }

    public void dodajStavkuOtpremnice() {
        StavkaOtpremnice stavka = new StavkaOtpremnice();
        // Numbers the new blank item one past the current count: an empty list gives 1, and three
        // items give 4.
        stavka.setRbStavke(listaStavki.size() + 1);
        listaStavki.add(stavka);
    }

}
