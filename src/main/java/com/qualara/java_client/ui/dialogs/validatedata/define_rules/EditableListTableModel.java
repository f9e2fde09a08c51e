package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This is a special table model for implementing simple lists that can be edited
 * by using a table.
 * <p>
 * The table always shows the list's entries followed by 5 blank rows that
 * can be edited to add new values.
 * </p>
 * <p>
 * It should be noted that since this is intented to be a string-list only, that
 * the any calls to set values that are not string (or not castable to a string)
 * will cause a class-cast error.
 * </p>
 */
public class EditableListTableModel extends AbstractTableModel {
	/**
	 * This list is shared with the caller rather than copied, so edits made in the table change
	 * the caller's list.
	 */
	private List<String> data;

	/**
	 * Always return a string.
	 * 
	 * @param col the column to retrieve.
	 * @return a string object (class).
	 */
	@Override
	public Class<?> getColumnClass(int col) {
		return String.class;
	}
	
	/**
	 * Always return a single column.
	 * @return 1 column.
	 */
	@Override
	public int getColumnCount() {
		return 1;
	}

	/**
	 * Retrieve the current list of data.
	 * 
	 * @return the current list
	 */
	public List<String> getData() {
		return data;
	}

	/**
	 * Returns the size of the list plus 5. See the class description
	 * for a full explanation.
	 * @return the desired rows
	 */
	@Override
	public int getRowCount() {
		// Five extra blank rows after the list's entries
		int retVal = 0;
		if (data != null) {
			// A null list gives no rows at all, not just the five blank ones. For example, 3
			// entries give 8 rows.
			retVal = data.size() + 5;
		}
		return retVal;
	}

	/**
	 * Retrieves the list item at the specified row, or "" if the
	 * requested row is beyond the internal list's size.
	 * 
	 * @param row the desired row to retrieve.
	 * @param col the desired column to retrieve.
	 * @return the cell value;
	 */
	@Override
	public Object getValueAt(int row, int col) {
		String retVal = "";
		if (data != null) {
			if (row > data.size() - 1) {
				retVal = "";
			} else {
				retVal = data.get(row);
			}
		}
		return retVal;
	}
	
	/**
	 * All cells are editable
	 * @return true
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		return true;
	}
	
	/**
	 * Fires an entire data reset event.
	 */
	public void refresh() {
		fireTableDataChanged();
	}
	
	/**
	 * Removes empty entries from the list and 
	 * fires a data reset event.
	 */
	public void sanitize() {
		if (data != null) {
			// Each call removes one "", so the loop repeats until none are left.
			while (data.remove("")) {
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Set the internal list to the given list.
	 * @param list
	 */
	public void setData(List<String> list) {
		data = list;
	}
	
	/**
	 * Sets the list item at the given row, growing the list with
	 * empty entries if needed, and updates the cell.
	 * 
	 * @param obj the value to set
	 * @param row the row to target
	 * @param col the col to target (should always be 0)
	 */
	@Override
	public void setValueAt(Object obj, int row, int col) {
		// Without a list, edits are ignored and no event is fired.
		if (data != null) {
			if (row > data.size() - 1) {
				// The list is padded with "" until row is its last index. For example, with size 2
				// and row 4, three entries are added. A non-String value throws a
				// ClassCastException at the cast below.
				while (row != data.size() - 1) {
					// Fill the list up...
					data.add("");
				}
			}
			
			data.set(row, (String) obj);
			fireTableCellUpdated(row, col);
		}
	}
}
