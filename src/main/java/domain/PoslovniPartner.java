/*
 * Base for natural persons and legal entities, holding the partner ID, address and contact; the
 * address is created with the partner and has no setter, so it is edited in place.
 */
package domain;

public abstract class PoslovniPartner {

    private int poslovniPartnerID;
    private Adresa adresa = new Adresa();
    private String kontakt;

    public int getPoslovniPartnerID() {
        return poslovniPartnerID;
    }

    public void setPoslovniPartnerID(int poslovniPartnerID) {
        this.poslovniPartnerID = poslovniPartnerID;
    }

    public Adresa getAdresa() {
        return adresa;
    }

    public String getKontakt() {
        return kontakt;
    }

    public void setKontakt(String kontakt) {
        this.kontakt = kontakt;
    }

}
