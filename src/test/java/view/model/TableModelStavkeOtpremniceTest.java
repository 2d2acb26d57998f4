/*
 * Checks TableModelStavkeOtpremnice: item numbers, amounts as price times quantity, the total, and
 * which columns are editable.
 */
package view.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import domain.Otpremnica;
import domain.Proizvod;

import org.junit.Test;

public class TableModelStavkeOtpremniceTest {

    @Test
    public void stavkeRacunajuIznosIUkupno() {
        TableModelStavkeOtpremnice model = new TableModelStavkeOtpremnice(new Otpremnica());
        model.dodajStavku();
        model.dodajStavku();
        model.setValueAt(new Proizvod(1, "Hleb", 65.0, 100), 0, 1);
        // The quantity is given as text, as from a cell editor. 3 × 65.0 gives the 195.0 checked
        // below, and adding 2 × 120.0 = 240.0 gives the total of 435.0.
        model.setValueAt("3", 0, 2);
        model.setValueAt(new Proizvod(2, "Mleko", 120.0, 50), 1, 1);
        model.setValueAt("2", 1, 2);
        assertEquals(2, model.getValueAt(1, 0));
        assertEquals(195.0, model.getValueAt(0, 3));
        assertEquals(435.0, model.vratiUkupanIznos(), 0);
        // Item number and amount are derived and read-only; product and quantity are editable.
        assertFalse(model.isCellEditable(0, 0) || model.isCellEditable(0, 3));
        assertTrue(model.isCellEditable(0, 1) && model.isCellEditable(0, 2));
    }
}
