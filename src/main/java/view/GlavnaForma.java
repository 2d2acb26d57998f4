package view;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import view.panel.PanelUnosMesta;

public class GlavnaForma extends JFrame {

	public GlavnaForma() {
		super("Poslovni partneri");
		add(new PanelUnosMesta());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new GlavnaForma().setVisible(true));
	}

}
