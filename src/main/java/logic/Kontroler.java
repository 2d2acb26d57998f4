/*
 * A single shared controller that the rest of the program calls for each database use case. Most
 * methods open the broker's connection, run one broker call, commit and close. Inserting places
 * and delivery notes is handed to operation objects that manage their own broker and transaction.
 * All other methods share the one dbbr field, and each otvoriBazu replaces its connection, so
 * calls on the instance must not overlap.
 */
package logic;

import db.DatabaseBroker;

import domain.FizickoLice;
import domain.Mesto;
import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.Proizvod;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Kontroler {

    DatabaseBroker dbbr = new DatabaseBroker();
    /**
     * Created on the first getInstance call; every later call returns that same object.
     */
    private static Kontroler instance;

    private Kontroler() {
    }

    public static Kontroler getInstance() {
        if (instance == null) {
            instance = new Kontroler();
        }
        return instance;
    }

    /**
     * SOUbaciMesto uses its own broker, so this insert never touches dbbr; it is rolled back and
     * rethrown on failure.
     */
    public void ubaciMesto(Mesto mesto) throws Exception {
        new SOUbaciMesto(mesto).opsteIzvrsenjeSO();
    }

    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<Mesto> mesta = dbbr.vratiSvaMesta();
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
        return mesta;
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        dbbr.ubaciPoslovnogPartnera(poslovniPartner);
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
    }

    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<PoslovniPartner> partneri = dbbr.vratiSvePoslovnePartnere();
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();

        return partneri;
    }

    /**
     * Loads every partner and filters them in memory by postal number. For a Mesto with no
     * partners, the result is an empty list.
     */
    public ArrayList<PoslovniPartner> vratiPoslovnePartnereIzMesta(Mesto mesto) throws ClassNotFoundException, SQLException {
        ArrayList<PoslovniPartner> poslovniPartneriIzMesta = new ArrayList<>();
        dbbr.otvoriBazu();
        for (PoslovniPartner poslovniPartner : dbbr.vratiSvePoslovnePartnere()) {
            if (poslovniPartner.getAdresa().getMesto().getPtt() == mesto.getPtt()) {
                poslovniPartneriIzMesta.add(poslovniPartner);
            }
        }
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();

        return poslovniPartneriIzMesta;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<FizickoLice> fizickaLica = dbbr.vratiSvaFizickaLica();
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
        return fizickaLica;
    }

    /**
     * All partners in the list go into one transaction: if any insert fails, the earlier ones are
     * rolled back and the SQLException is rethrown. The finally block closes the connection either
     * way.
     */
    public void sacuvajFizickaLica(ArrayList<FizickoLice> fizickaLica) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            for (FizickoLice fizickoLice : fizickaLica) {
                dbbr.ubaciPoslovnogPartnera(fizickoLice);
            }
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            dbbr.rollbackTransakcije();
            throw ex;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<Proizvod> vratiSveProizvode() throws ClassNotFoundException, SQLException {
        // Stays null when the query fails, because that SQLException is logged and rolled back
        // rather than rethrown; callers must handle a null result.
        ArrayList<Proizvod> proizvodi = null;
        dbbr.otvoriBazu();
        try {
            proizvodi = dbbr.vratiSveProizvode();
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            Logger.getLogger(Kontroler.class.getName()).log(Level.SEVERE, null, ex);
            dbbr.rollbackTransakcije();
        }
        dbbr.zatvoriBazu();
        return proizvodi;
    }

    public void sacuvajOtpremnicu(Otpremnica otpremnica) throws Exception {
        // Runs inside the open, execute, commit or rollback, close sequence of
        // OpstaSistemskaOperacija, with a fresh broker per call.
        new SOSacuvajOtpremnicu(otpremnica).opsteIzvrsenjeSO();
    }

}
