package com.qualara.java_client.ui.dialogs.complex_samples;

import javax.swing.ComboBoxModel;
import javax.swing.JTable;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;

/**
 * Custom Model which is passed as the Combo box model set on the Cell Editor <br>
 * of a JTable
 */
public class ComplexSamplesGLMComboBoxModel implements ComboBoxModel {
	/**
	 * The model for the JTable for GLM / GENERAL LINEAR Model
	 *
	 */
	private DefaultTableModel mTableModel;
	/**
	 * The JTable Reference to GLM /GENERAL LINEAR Model
	 */
	private JTable mTable;
	/**
	 * Array of values used by the custom model
	 */
	private Object mValues[];
	/**
	 * The selected item
	 */
	private String mSelected;

	/**
	 * Internal reference to the row being edited
	 */
	int mRowToEdit;

	/**
	 * Internal reference to the column being edited
	 */
	int mColumnToEdit;
	/**
	 * Constructor
	 */
	public ComplexSamplesGLMComboBoxModel(Object[] values, JTable table) {
		mValues = values;
		mTable = table;
		mTableModel = (DefaultTableModel)mTable.getModel();
	}
	/**
	 * Sets the selected item in the combo box cell editor and updates the table
	 */
	public void setSelectedItem(Object anItem, int row, int col) {
		mColumnToEdit = col;
		mRowToEdit = row;
		// anItem must not be null, since toString() is called on it.
		mSelected = anItem.toString();
		mTableModel.setValueAt(anItem, mRowToEdit, mColumnToEdit);
		mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);
	}
	 /**
	  * Uses the row and column from the last three-argument call; before any such call both are 0.
	  */
	 public void setSelectedItem(Object anItem) {
		 mSelected = anItem.toString();
		mTableModel.setValueAt(anItem, mRowToEdit, mColumnToEdit);
		mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);

	 }
	 public Object getSelectedItem() {
		return mSelected;
	 }
	 public int getSize() {
		return mValues.length;
	}
	 public Object getElementAt(int index) {
		 return mValues[index];
	}
	 /**
	  * Listeners are never stored, so the combo box is not told of changes; the value list is
	  * fixed after construction.
	  */
	 public void addListDataListener(ListDataListener l) {
		// NOP
	 }

	 public void removeListDataListener(ListDataListener l) {
		// NOP
	 }

}
