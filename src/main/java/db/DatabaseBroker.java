/*
 * Reads and writes places, business partners, products and delivery notes over JDBC, mapping table
 * rows to and from domain objects. Every method works on the one connection that otvoriBazu opens
 * with auto-commit off, so callers must open first, then call the data methods, then commit or
 * roll back, then call zatvoriBazu. A partner insert writes a shared PoslovniPartner row and then
 * a subtype row with the same ID. Partner reads join the subtype, partner and place tables and
 * fill one object per row.
 */
package db;

import domain.FizickoLice;
import domain.Mesto;
import domain.OpstiDomenskiObjekat;
import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.PravnoLice;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public class DatabaseBroker {

    /**
     * Null until otvoriBazu runs; each otvoriBazu call replaces it, so one open, work, close cycle
     * per connection.
     */
    Connection connection;

    public void otvoriBazu() throws ClassNotFoundException, SQLException {
        // Loads the JDBC-ODBC bridge driver by name; if that class is absent,
        // ClassNotFoundException is thrown before any connection is attempted.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        String url = "jdbc:odbc:partneri";
        String user = "";
        String password = "";
        connection = DriverManager.getConnection(url, user, password);
        // With auto-commit off, all statements up to commitTransakcije or rollbackTransakcije form
        // one transaction, so nothing is stored without an explicit commit.
        connection.setAutoCommit(false);
    }

    public void zatvoriBazu() throws SQLException {
        // Dereferences the connection, so otvoriBazu must have run first.
        connection.close();
    }

    public void commitTransakcije() throws SQLException {
        connection.commit();
    }

    public void rollbackTransakcije() throws SQLException {
        connection.rollback();
    }

    /**
     * Table and column names come from the object, but exactly two parameters are bound and the
     * object is cast to Mesto. So only a Mesto whose column list names the postal number first and
     * the name second works here; any other type fails with ClassCastException after the statement
     * is prepared.
     */
    public void ubaciMesto(OpstiDomenskiObjekat odo) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO " + odo.vratiImeTabele() + " (" + odo.vratiNaziveKolona() + ") "
                + "VALUES (?, ?)";
        System.out.println("upit u metodi ubaciMesto: " + upit);

        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, ((Mesto) odo).getPtt());
        statement.setString(2, ((Mesto) odo).getNaziv());

        statement.executeUpdate();

        statement.close();

    }

    public void ubaciMestoBoljiNacin(Mesto mesto) throws ClassNotFoundException, SQLException {
        // Same insert as ubaciMesto, with the table and columns fixed in the SQL.
        String upit = "INSERT INTO mesto (pttbroj,naziv) VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());

        statement.executeUpdate();
        statement.close();
    }

    /**
     * Builds one Mesto per row in the order the database returns them, since there is no ORDER BY;
     * an empty table gives an empty list.
     */
    public ArrayList<Mesto> vratiSvaMesta() throws SQLException {
        ArrayList<Mesto> mesta = new ArrayList<>();
        String upit = "SELECT pttbroj, naziv FROM Mesto";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while (rs.next()) {
            int ptt = rs.getInt("pttbroj");
            String naziv = rs.getString("naziv");
            Mesto mesto = new Mesto(ptt, naziv);
            mesta.add(mesto);

        }
        rs.close();
        statement.close();
        return mesta;
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws SQLException {
        // Writes the shared partner columns first, because the subtype row inserted below uses the
        // same poslovniPartnerID.
        String upit = "INSERT INTO PoslovniPartner (poslovniPartnerID, ulica, broj, pttbroj, kontakt) VALUES (?,?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);

        statement.setInt(1, poslovniPartner.getPoslovniPartnerID());
        statement.setString(2, poslovniPartner.getAdresa().getUlica());
        statement.setString(3, poslovniPartner.getAdresa().getBroj());
        // The postal number comes from the address's Mesto, so getAdresa and getMesto must both
        // return non-null objects.
        statement.setInt(4, poslovniPartner.getAdresa().getMesto().getPtt());
        statement.setString(5, poslovniPartner.getKontakt());

        statement.executeUpdate();

        statement.close();

        // Any partner that is not a FizickoLice is cast to PravnoLice, so another subtype throws
        // ClassCastException after the parent row is already written. That row is only undone if
        // the caller rolls back.
        if (poslovniPartner instanceof FizickoLice) {
            ubaciFizickoLice((FizickoLice) poslovniPartner);
        } else {
            ubaciPravnoLice((PravnoLice) poslovniPartner);
        }
    }

    private void ubaciFizickoLice(FizickoLice fizickoLice) throws SQLException {
        String upit = "INSERT INTO FizickoLice (poslovniPartnerID, ime, prezime, jmbg) VALUES (?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, fizickoLice.getPoslovniPartnerID());
        statement.setString(2, fizickoLice.getIme());
        statement.setString(3, fizickoLice.getPrezime());
        statement.setString(4, fizickoLice.getJmbg());

        statement.executeUpdate();

        statement.close();
    }

    private void ubaciPravnoLice(PravnoLice pravnoLice) throws SQLException {
        String upit = "INSERT INTO PravnoLice (poslovniPartnerID, naziv, pib) VALUES (?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, pravnoLice.getPoslovniPartnerID());
        statement.setString(2, pravnoLice.getNaziv());
        statement.setString(3, pravnoLice.getPib());

        statement.executeUpdate();

        statement.close();
    }

    /**
     * Natural persons come first, then legal persons, each in database order; no sorting or
     * duplicate removal is done.
     */
    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws SQLException {

        ArrayList<PoslovniPartner> partneri = new ArrayList<>();
        partneri.addAll(vratiSvaFizickaLica());
        partneri.addAll(vratiSvaPravnaLica());
        return partneri;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws SQLException {
        ArrayList<FizickoLice> fizickaLica = new ArrayList<>();
        // Inner joins drop any partner that has no FizickoLice row or whose pttBroj has no Mesto
        // row. Only Mesto has a naziv column in this select, so no alias is needed.
        String upit = "SELECT PoslovniPartner.poslovniPartnerID, ime, prezime, jmbg, "
                + "ulica, broj, Mesto.pttBroj, Mesto.naziv, kontakt "
                + "FROM (PoslovniPartner INNER JOIN FizickoLice ON (PoslovniPartner.poslovniPartnerID=FizickoLice.poslovniPartnerID))"
                + " INNER JOIN Mesto ON (Mesto.pttBroj=PoslovniPartner.pttBroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while (rs.next()) {
            FizickoLice fl = new FizickoLice();
            fl.setPoslovniPartnerID(rs.getInt("poslovniPartnerID"));
            fl.setIme(rs.getString("ime"));
            fl.setPrezime(rs.getString("prezime"));
            fl.setJmbg(rs.getString("jmbg"));
            // JDBC matches column labels without regard to case, so "Ulica" reads the ulica
            // column.
            fl.getAdresa().setUlica(rs.getString("Ulica"));
            fl.getAdresa().setBroj(rs.getString("broj"));
            // Fills the address and place objects the FizickoLice already holds, instead of
            // creating new ones.
            fl.getAdresa().getMesto().setPtt(rs.getInt("pttBroj"));
            fl.getAdresa().getMesto().setNaziv(rs.getString("naziv"));
            fl.setKontakt(rs.getString("kontakt"));
            fizickaLica.add(fl);
        }
        rs.close();
        statement.close();

        return fizickaLica;
    }

    /**
     * The wildcard return type lets vratiSvePoslovnePartnere addAll this list of PravnoLice into a
     * list of PoslovniPartner.
     */
    private Collection<? extends PoslovniPartner> vratiSvaPravnaLica() throws SQLException {
        ArrayList<PravnoLice> pravnaLica = new ArrayList<>();
        // Both PravnoLice and Mesto have a naziv column, so the place name is aliased to
        // nazivMesta. Without the alias, getString("naziv") could not tell the company name from
        // the place name.
        String upit = "SELECT PoslovniPartner.poslovniPartnerID, PravnoLice.naziv, pib, "
                + "ulica, broj, Mesto.pttBroj, Mesto.naziv AS nazivMesta, kontakt "
                + "FROM (PoslovniPartner INNER JOIN PravnoLice ON (PoslovniPartner.poslovniPartnerID=PravnoLice.poslovniPartnerID))"
                + " INNER JOIN Mesto ON (Mesto.pttBroj=PoslovniPartner.pttBroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while (rs.next()) {
            PravnoLice pl = new PravnoLice();
            pl.setPoslovniPartnerID(rs.getInt("poslovniPartnerID"));
            pl.setNaziv(rs.getString("naziv"));
            pl.setPib(rs.getString("pib"));
            pl.getAdresa().setUlica(rs.getString("ulica"));
            pl.getAdresa().setBroj(rs.getString("broj"));
            pl.getAdresa().getMesto().setPtt(rs.getInt("pttBroj"));
            pl.getAdresa().getMesto().setNaziv(rs.getString("nazivMesta"));
            pl.setKontakt(rs.getString("kontakt"));
            pravnaLica.add(pl);
        }
        rs.close();
        statement.close();

        return pravnaLica;
    }

    public ArrayList<Proizvod> vratiSveProizvode() throws SQLException {
        ArrayList<Proizvod> proizvodi = new ArrayList<>();
        String upit = "SELECT proizvodID, naziv, cena, stanjeNaZalihama FROM Proizvod";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while (rs.next()) {
            int sifraProizvoda = rs.getInt("ProizvodID");
            String naziv = rs.getString("Naziv");
            // The price is read as a double and passed to the Proizvod constructor with the ID,
            // name and stock.
            double cena = rs.getDouble("Cena");
            int stanjeNaZalihama = rs.getInt("StanjeNaZalihama");
            Proizvod p = new Proizvod(sifraProizvoda, naziv, cena, stanjeNaZalihama);
            proizvodi.add(p);

        }
        rs.close();
        statement.close();

        return proizvodi;
    }

    public void sacuvajOtpremnicu(Otpremnica otpremnica) throws SQLException {
        // The header row goes in first, so the item rows below can refer to its otpremnicaID.
        PreparedStatement statement = connection.prepareStatement("INSERT INTO Otpremnica (otpremnicaID) VALUES (?)");
        statement.setInt(1, otpremnica.getOtpremnicaID());
        statement.executeUpdate();
        statement.close();

        String upit = "INSERT INTO StavkaOtpremnice (otpremnicaID, rbStavke, proizvodID, kolicina, iznos) VALUES (?,?,?,?,?)";
        // One prepared statement is reused and its parameters are re-bound for each item. Each
        // item runs as its own executeUpdate, and a delivery note with no items writes only the
        // header row.
        statement = connection.prepareStatement(upit);
        for (StavkaOtpremnice so : otpremnica.getListaStavki()) {
            statement.setInt(1, otpremnica.getOtpremnicaID());
            statement.setInt(2, so.getRbStavke());
            statement.setInt(3, so.getProizvod().getProizvodID());
            statement.setInt(4, so.getKolicina());
            statement.setDouble(5, so.getIznos());
            // A failing item throws out of the loop, leaving the statement open and earlier rows
            // in the uncommitted transaction for the caller to roll back.
            statement.executeUpdate();
        }
        statement.close();
    }

}
