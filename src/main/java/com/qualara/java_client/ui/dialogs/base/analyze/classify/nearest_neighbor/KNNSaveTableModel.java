package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegSaveVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the save tab: four fixed rows, one per variable that can be saved, with columns
 * for the checkbox, the description and the variable name.
 */
public class KNNSaveTableModel extends AbstractTableModel {

	/**
	 * Shared by all instances and filled elsewhere; getColumnName returns null until it is set.
	 */
	protected static String[] COLUMN_NAMES = new String[3];

	private Vector<CSCoxRegSaveVariable> mData; //CSCoxRegSaveVariable contains selection, name and description

	private List<String> mDefaultNames = new ArrayList<String>(4); //list of default names

	private boolean mIsCustomName; //custom names are enabled
	
	private boolean mHasDepVar; //dep variable exists
	
	private boolean mHasCatDepVar; //dep variable is catagorical
	
	private boolean mRandomAssignToPartition; //save assigned to partition is enabled
	
	private boolean mRandomAssignToFold; //save assigned to fold is enabled

	public KNNSaveTableModel(Vector<CSCoxRegSaveVariable> data) {
		mData = data;
	}

	public int getRowCount() {
		// The row count is fixed at 4 no matter how many items mData holds, so mData must have at
		// least four entries or getValueAt fails.
		return 4;
	}

	public int getSize() {
		return mData.size();
	}

	public int getColumnCount() {
		return 3;
	}

	public Object getValue(int row) {
		return (CSCoxRegSaveVariable) mData.get(row);
	}

	/**
	 * Column 0 gives a Boolean, column 1 the description, column 2 the name; a null item or
	 * another column gives null.
	 */
	public Object getValueAt(int row, int column) {

		Object temp = null;

		CSCoxRegSaveVariable item = mData.get(row);
		if (item != null) {

			switch (column) {
			case 0:
				temp = item.isSelected();
				break;
			case 1:
				temp = item.getDescription();
				break;
			case 2:
				temp = item.getName();
				break;
			default:
				break;
			}
		}
		return temp;
	}

	/**
	 * Only the checkbox and the name can be written; a write to column 1 changes nothing but still
	 * fires a row update.
	 */
	public void setValueAt(Object aValue, int row, int column) {
		CSCoxRegSaveVariable item = mData.get(row);

		switch (column) {
		case 0: // checkbox column
			item.setSelected(((Boolean) aValue).booleanValue());
			break;
		case 2:
			item.setName((String) aValue);
			break;
		default:
			break;
		}
		fireTableRowsUpdated(row, row);
	}

	public boolean isCellEditable(int row, int col) {
		//based on table model interface isCellEditable(int row, int col)
		//column 0 is editable if that row has data

		if (col == 0) {
			// A row's checkbox is editable only while the matching condition holds: row 0 needs a
			// dependent variable, row 1 a categorical one, row 2 partition assignment, row 3 fold
			// assignment.
			if(row == 0)
				return mHasDepVar;
			else if(row == 1)
				return mHasCatDepVar;
			else if(row == 2)
				return mRandomAssignToPartition;
			else if(row == 3)
				return mRandomAssignToFold;
			else
				return false;
			
		} else if (col == 2) {
			// Names can be edited only while custom names are on.
			return mIsCustomName;
		}

		return false;
	}

	public String getColumnName(int col) {
		return COLUMN_NAMES[col];
	}

	/**
	 * Takes the current names as defaults so resetNames can restore them later; it must run while
	 * mData holds all four rows.
	 */
	public void setDefaultNames() {
		mDefaultNames.clear();
		for (int i = 0; i < 4; i++) {
			mDefaultNames.add(i, (String) getValueAt(i, 2));
		}
	}

	public void resetNames() {
		// Does nothing until setDefaultNames has captured exactly four names.
		if (mDefaultNames.size() == 4) {
			for (int i = 0; i < 4; i++) {
				this.setValueAt(
						(String) mDefaultNames.get(i), i, 2); // sets default
																// name
			}
		}
	}

	public void setEnableFlags(boolean isCusmtomName, boolean hasDependent, boolean hasCategoricalDependent, boolean hasRandomAssigned, boolean hasFixAssigned) {
		mIsCustomName = isCusmtomName;
		mHasDepVar = hasDependent;
		mHasCatDepVar = hasCategoricalDependent;
		mRandomAssignToPartition = hasRandomAssigned;
		mRandomAssignToFold = hasFixAssigned;
		// Editability depends on these flags, so the whole table is refreshed.
		this.fireTableDataChanged();
	}

	/**
	 * Same row rules as isCellEditable, but the description column also counts as enabled, and the
	 * name column only with custom names on.
	 */
	public boolean isCellEnabled(int row, int col) {
		// columns 0, 1, and 2 are enabled based on which row
		if (col == 0 || col == 1 || (col == 2 && mIsCustomName)) {
			if (row == 0)
				return mHasDepVar;
			 else if (row == 1)
				return mHasCatDepVar;
			 else if (row == 2)
					return mRandomAssignToPartition;
			 else if (row == 3)
					return mRandomAssignToFold;
			 else 
				 return false;
		}

		return false;
	}

	// We need to override this method to tell JTable what kind of object is
	// required for the cell editor.
	public Class<?> getColumnClass(int col) {

		if (col == 0) {
			return Boolean.class;
		} else {
			return super.getColumnClass(col);
		}

	}

	public Vector<CSCoxRegSaveVariable> getTableData() {
		return this.mData;
	}

	/**
	 * Replaces the backing vector without firing an event, so a view showing the table is not told
	 * of the change.
	 */
	public void setTableData(Vector<CSCoxRegSaveVariable> data) {
		this.mData = data;
	}

	/**
	 * Refills the current vector in place; every element of src must be a CSCoxRegSaveVariable or
	 * the cast throws.
	 */
	public void copyData(Object src[]) {
		mData.clear();
		for (int i = 0; i < src.length; i++) {
			mData.add((CSCoxRegSaveVariable) src[i]);
		}
	}
}
