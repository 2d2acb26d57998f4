/*
 * Gives a domain object's table name, column list and attribute values as strings for building
 * SQL.
 */
package domain;

public interface OpstiDomenskiObjekat {

    public String vratiImeTabele();

    public String vratiNaziveKolona();

    public String vratiVrednostiAtributa();

}
