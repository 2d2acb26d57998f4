/*
 * Form for a new place, with fields for the postal number and the name and a save button, laid out
 * two cells per row.
 */
package view.panel;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import view.kontroler.KontrolerKIPanelUnosMesta;

public class PanelUnosMesta extends JPanel {

	private JTextField textFieldPtt = new JTextField(10);
	private JTextField textFieldNaziv = new JTextField(20);

	public PanelUnosMesta() {
		setLayout(new GridLayout(3, 2, 5, 5));
		add(new JLabel("PTT broj:"));
		add(textFieldPtt);
		add(new JLabel("Naziv:"));
		add(textFieldNaziv);
		JButton buttonSacuvaj = new JButton("Sacuvaj mesto");
		// Each click makes a new KontrolerKIPanelUnosMesta and passes it both fields and this
		// panel.
		buttonSacuvaj.addActionListener(e -> new KontrolerKIPanelUnosMesta().ubaciMesto(textFieldPtt, textFieldNaziv, this));
		// The empty label fills the left cell of the third row, which puts the button under the
		// fields.
		add(new JLabel());
		add(buttonSacuvaj);
	}

}
