/*
 * Delivery note screen: a table over a model that wraps one new Otpremnica, a number field, and
 * buttons that add an item or save the note through KontrolerKIPanelOtpremnica. The total label
 * follows every change to the model.
 */
package view.panel;

import domain.Otpremnica;

import java.awt.BorderLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import view.kontroler.KontrolerKIPanelOtpremnica;
import view.model.TableModelStavkeOtpremnice;

public class PanelOtpremnica extends JPanel {

	private JTextField textFieldBroj = new JTextField(10);
	private TableModelStavkeOtpremnice model = new TableModelStavkeOtpremnice(new Otpremnica());
	private JLabel labelUkupno = new JLabel("Ukupno: 0.0");

	public PanelOtpremnica() {
		super(new BorderLayout(5, 5));
		KontrolerKIPanelOtpremnica kontroler = new KontrolerKIPanelOtpremnica();
		JTable table = new JTable(model);
		// Products are fetched once, when the panel is built. The product column edits through a
		// combo box of them, which is empty if the fetch failed.
		table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(kontroler.napraviComboBoxProizvoda(this)));
		// The total is recomputed on every model change; until the first change the label keeps
		// its starting text.
		model.addTableModelListener(e -> labelUkupno.setText("Ukupno: " + model.vratiUkupanIznos()));
		JButton buttonDodaj = new JButton("Dodaj stavku");
		buttonDodaj.addActionListener(e -> model.dodajStavku());
		JButton buttonSacuvaj = new JButton("Sacuvaj");
		// The field and the model are read at each click, so the last typed number and the current
		// items are what gets saved.
		buttonSacuvaj.addActionListener(e -> kontroler.sacuvajOtpremnicu(textFieldBroj, model, this));
		JPanel panelGore = new JPanel();
		panelGore.add(new JLabel("Broj otpremnice:"));
		panelGore.add(textFieldBroj);
		panelGore.add(buttonDodaj);
		JPanel panelDole = new JPanel();
		panelDole.add(labelUkupno);
		panelDole.add(buttonSacuvaj);
		add(panelGore, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(panelDole, BorderLayout.SOUTH);
	}

}
