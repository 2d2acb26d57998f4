/*
 * Holds a street, a house number and a place; the place exists from construction and has no
 * setter, so callers fill it through getMesto().
 */
package domain;

public class Adresa {

    private String ulica;
    private String broj;
    private Mesto mesto = new Mesto();

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getBroj() {
        return broj;
    }

    public void setBroj(String broj) {
        this.broj = broj;
    }

    public Mesto getMesto() {
        return mesto;
    }

}
