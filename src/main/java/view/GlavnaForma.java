/*
 * Main window with two tabs, one for entering a place and one for a delivery note; closing it ends
 * the program.
 */
package view;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import view.panel.PanelOtpremnica;
import view.panel.PanelUnosMesta;

public class GlavnaForma extends JFrame {

	public GlavnaForma() {
		super("Poslovni partneri");
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("Unos mesta", new PanelUnosMesta());
		tabbedPane.addTab("Otpremnica", new PanelOtpremnica());
		add(tabbedPane);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
	}

	public static void main(String[] args) {
		// The form is also built on the event thread, and while it is built its PanelOtpremnica
		// fetches products from the server.
		SwingUtilities.invokeLater(() -> new GlavnaForma().setVisible(true));
	}

}
