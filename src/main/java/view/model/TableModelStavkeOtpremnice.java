/*
 * A Swing table model that shows the items of one Otpremnica in four columns, reading rows
 * straight from its item list, so edits change those items in place. Editing the product or the
 * quantity recomputes the amount and refreshes the table. vratiUkupanIznos sums the stored
 * amounts.
 */
package view.model;

import domain.Otpremnica;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import javax.swing.table.AbstractTableModel;

public class TableModelStavkeOtpremnice extends AbstractTableModel{
	
	private Otpremnica otpremnica;
	private String[] columnNames={"RB","Proizvod","Kolicina","Iznos"};
	
	public TableModelStavkeOtpremnice(Otpremnica otpremnica) {
		this.otpremnica = otpremnica;
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}
	
	@Override
	public int getRowCount() {
		return otpremnica.getListaStavki().size();
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		StavkaOtpremnice so = otpremnica.getListaStavki().get(rowIndex);
		switch(columnIndex){
		case 0:
			return so.getRbStavke();
		case 1:
			return so.getProizvod();
		case 2:
			return so.getKolicina();
		case 3:
			return so.getIznos();
		default:
			return null;
		}
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		StavkaOtpremnice so = otpremnica.getListaStavki().get(rowIndex);
		switch(columnIndex){
		case 0:
			so.setRbStavke(Integer.parseInt(aValue.toString()));
			break;
		case 1:
			so.setProizvod((Proizvod) aValue);
			// The amount is quantity times unit price, e.g. quantity 3 at price 2.5 gives 7.5.
			so.setIznos(so.getKolicina() * so.getProizvod().getCena());
			fireTableDataChanged();
			break;
		case 2:
			so.setKolicina(Integer.parseInt(aValue.toString()));
			so.setIznos(so.getKolicina() * so.getProizvod().getCena());
			fireTableDataChanged();
			break;
		case 3:
			// The given value is ignored and the amount is recomputed; isCellEditable keeps the
			// table from editing this column.
			so.setIznos(so.getKolicina() * so.getProizvod().getCena());
			break;
		}
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only product and quantity are editable, because the number and the amount are not
		// entered by hand.
		if(columnIndex != 0 && columnIndex != 3)
			return true;
		else
			return false;
	}
	
	public void dodajStavku(){
		otpremnica.dodajStavkuOtpremnice();
		// The fire call lets the view show the new row.
		fireTableDataChanged();
	}
	
	public Otpremnica vratiOtpremnicu(){
		return otpremnica;
	}

	public double vratiUkupanIznos(){
		// Sums the amounts as stored, so an empty list gives 0.
		double iznos=0;
		for(StavkaOtpremnice so : otpremnica.getListaStavki()){
			iznos+=so.getIznos();
		}
		return iznos;
	}
}
