/*
 * Presents a shared Vector of SelectVariablesTab.VarTableItem rows to a JTable as three columns:
 * import flag, name and type. Reads and writes go straight to the items in the vector passed in,
 * so edits made through the table change the caller's items, and getData returns that same vector.
 */
package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

import com.qualara.uitools.winutils.DimensionsDataModelInterface;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class SelectVariablesTableModel extends AbstractTableModel {
	/**
	 * getColumnName indexes this array directly by column; each entry stays null until it is
	 * assigned.
	 */
	protected static String COLUMN_NAMES[] = new String[3];

	private Vector<SelectVariablesTab.VarTableItem> mData;
	private JTable mTable;
	
	/**
	 * 
	 * @param data is a Vector of SelectVariablesTab.VarTableItem
	 */
	public SelectVariablesTableModel (Vector<SelectVariablesTab.VarTableItem> data, JTable table) {
		mData = data;
		mTable = table;
	}
	
    @Override
	public int getRowCount() {
        return mData.size();
	}
	
    @Override
	public int getColumnCount() {
		return 3;
	}
	
	public Object getValue(int row) {
		return (Object) mData.get(row);
	}
	
    @Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		SelectVariablesTab.VarTableItem varData = mData.get(rowIndex);

		switch (columnIndex) {
			case 0:
				return varData.getImport();

			case 1:
				return varData.getName();
				
			case 2:
				return varData.getType();
				
			default:
				return null;
		}
	}
	
    @Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		SelectVariablesTab.VarTableItem varData = mData.get(rowIndex);
		if (columnIndex == 0) {
			// Only column 0 is editable, so this branch is the one the table drives; it expects a
			// Boolean, and the repaint makes the whole table show the new import state.
			varData.setImport(((Boolean)aValue).booleanValue()); 
			mTable.repaint();
		} else if (columnIndex == 1) {
			varData.setName(aValue.toString());
		} else if (columnIndex == 2) {
			varData.setType((DimensionsDataModelInterface.DataTypeConstants)aValue);
		}
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0) return true;
		return false;
	}
	
    @Override
	public String getColumnName(int column) {		
		return COLUMN_NAMES[column];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Reporting Boolean for column 0 makes JTable render and edit it as a check box; the other
		// columns get the default class from AbstractTableModel.
		if (columnIndex == 0)
			return Boolean.class;
		else
			return super.getColumnClass(columnIndex);
	}	
	
	public Vector getData() {
		return mData;
	}
}
