/*
 * Links the delivery note panel to Komunikacija: it fills the product combo box from the server,
 * and it saves the note held by the model under the number typed in. Every outcome is reported in
 * a dialog over the given panel.
 */
package view.kontroler;

import domain.Otpremnica;
import domain.Proizvod;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import remote.Komunikacija;
import view.model.TableModelStavkeOtpremnice;

public class KontrolerKIPanelOtpremnica {

	public JComboBox<Proizvod> napraviComboBoxProizvoda(JPanel panelOtpremnica) {
		JComboBox<Proizvod> comboBox = new JComboBox<>();
		try {
			for (Proizvod proizvod : Komunikacija.getInstance().vratiSveProizvode()) {
				comboBox.addItem(proizvod);
			}
		} catch (Exception ex) {
			// After a failure the error is shown and an empty box is still returned, so the panel
			// can be built without products.
			JOptionPane.showMessageDialog(panelOtpremnica, "Greska pri ucitavanju proizvoda!\n" + ex.getMessage(), "Greska!", JOptionPane.ERROR_MESSAGE);
		}
		return comboBox;
	}

	public void sacuvajOtpremnicu(JTextField textFieldBroj, TableModelStavkeOtpremnice model, JPanel panelOtpremnica) {
		try {
			Otpremnica otpremnica = model.vratiOtpremnicu();
			// An empty or non-integer number throws NumberFormatException here, before anything is
			// sent.
			otpremnica.setOtpremnicaID(Integer.parseInt(textFieldBroj.getText()));
			Komunikacija.getInstance().sacuvajOtpremnicu(otpremnica);
			JOptionPane.showMessageDialog(panelOtpremnica, "Otpremnica uspesno sacuvana!", "Cuvanje otpremnice!", JOptionPane.INFORMATION_MESSAGE);
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(panelOtpremnica, "Broj otpremnice mora da bude ceo broj!", "Greska pri unosu broja otpremnice!", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(panelOtpremnica, "Greska pri izvrsenju operacije!\n" + ex.getMessage(), "Greska!", JOptionPane.ERROR_MESSAGE);
		}
	}

}
