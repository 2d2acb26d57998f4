/*
 * Reads a postal number and a name from two text fields, builds a Mesto from them, sends it
 * through the Komunikacija singleton, and shows the outcome in a dialog over the given panel.
 */
package view.kontroler;

import domain.Mesto;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import remote.Komunikacija;

public class KontrolerKIPanelUnosMesta {
	
	public void ubaciMesto(JTextField textFieldPtt, JTextField textFieldNaziv, JPanel panelUnosMesta){
		try {
			
			// Empty or non-integer text throws here, before anything is built or sent, and is
			// reported by the first handler.
			int ptt = Integer.parseInt(textFieldPtt.getText());
			String naziv = textFieldNaziv.getText();
			
			Mesto mesto = new Mesto(ptt, naziv);
			
			Komunikacija.getInstance().ubaciMesto(mesto);
			
			JOptionPane.showMessageDialog(panelUnosMesta, "Mesto uspesno sacuvano!", "Cuvanje mesta!", JOptionPane.INFORMATION_MESSAGE);
		} catch (NumberFormatException nfe){
			JOptionPane.showMessageDialog(panelUnosMesta, "PTT broj mora da bude ceo broj!", "Greska pri unosu ptt broja!", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex){
			JOptionPane.showMessageDialog(panelUnosMesta, "Greska pri izvrsenju operacije!\n" + ex.getMessage(), "Greska!", JOptionPane.ERROR_MESSAGE);
		}
	}

}
