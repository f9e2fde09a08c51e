/*
 * Holds the group rows as a list of RowData, each with a checked flag, a size text and a mean
 * text, and exposes them as three table columns. The getters and setters read and write that list
 * rather than the DefaultTableModel data vectors. Edits through setValueAt check sizes, update the
 * RowData and fire a cell event. They then call TableCallback.processTableChange only when
 * something actually changed, or processInvalidCellValue when a size is rejected. Row removal
 * always pads the list back to at least two rows.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

public class GroupTableModel extends DefaultTableModel {

	private String mGroupSizeLabel;
	private String mGroupMeansLabel;


	private TableCallback mTableCallback;
	
	/**
	 * Header texts by column index: the check box column has an empty header, and the other two
	 * use the labels passed to the constructor.
	 */
	ArrayList<String> mTableColNames = new ArrayList<String>();

	/**
	 * One RowData per table row, in display order. Its indexes are the table's row indexes.
	 */
	public ArrayList<RowData> mRowData = new ArrayList<RowData>();

	/**
	 * Column indexes shared with GroupTable, which uses them to find columns for renderers and
	 * editors.
	 */
	public static final int CHECKBOCK_COL = 0;
	public static final int GROUP_SIZE_COL = 1;
	public static final int GROUP_MEANS_COL = 2;

	public GroupTableModel(TableCallback tableCallback, String groupSizeLabel, String groupMeansLabel)
	{
		mTableCallback = tableCallback;
		mGroupSizeLabel = groupSizeLabel;
		mGroupMeansLabel = groupMeansLabel;
		setDefaultRowDatas();
		initTableColumnNames();
	}
	
	public void setDefaultRowDatas() {
		mRowData = new ArrayList<RowData>();
		// The two default rows start with a null mean, while rows added later get "" from
		// createDefaultEntry.
		mRowData.add(new RowData("", null));
		mRowData.add(new RowData("", null));
		
		fireTableDataChanged();
	}
	
	protected String[] createDefaultColumnNames() {
		if (mTableColNames == null) {
			initTableColumnNames();
		}
		return mTableColNames.toArray(new String[mTableColNames
		                            				.size()]);
	}

	protected RowData createDefaultEntry() {
		return new RowData("", "");
	}
	
	private void initTableColumnNames()
	{
		mTableColNames = new ArrayList<String>();
		mTableColNames.add("");
		mTableColNames.add(mGroupSizeLabel);
		mTableColNames.add(mGroupMeansLabel);
	}

	public int getColumnCount() {
		return 3;
	}

	public Class<?> getColumnClass(int col) {
		switch (col) {
			case CHECKBOCK_COL:
				return Boolean.class;
			case GROUP_SIZE_COL:
			case GROUP_MEANS_COL:
				return String.class;
			default:
				return String.class;
		}
	}

	public int getRowCount() {
		// Returns 0 while mRowData is null.
		return (mRowData != null) ? mRowData.size() : 0;
	}

	public String getColumnName(int col) {
		return mTableColNames.get(col);
	}

	public ArrayList<RowData> getRowDatas() {
		return mRowData;
	}

	/**
	 * Indexes come back in ascending order, which removeGroupRows relies on once they are sorted.
	 */
	public Integer[] getCheckedRows() {
		ArrayList<Integer> checkedRows = new ArrayList<Integer> ();
		for (int rx=0; rx<mRowData.size(); rx++) {
			RowData row = mRowData.get(rx);
			if (row.isChecked()) {
				checkedRows.add(rx);
			}
		}
		return checkedRows.toArray(new Integer[checkedRows.size()]);
	}


	public void addNewEntry() {
		insertNewEntryAt(mRowData.size());
	}

	public void insertNewEntryAt(int row) {
		mRowData.add(row, createDefaultEntry());
		fireTableRowsInserted(row, row);
	}

	public void insertNewEntriesAt(int row, int howMany) {
		for (int tx = 0; tx < howMany; tx++) {
			mRowData.add(row + tx, createDefaultEntry());
		}
		// For example, row 1 with howMany 2 adds entries at 1 and 2 and fires one insert event for
		// rows 1 to 2.
		fireTableRowsInserted(row, row + howMany - 1);
	}

	public boolean removeGroupRow(int row){
		// An out-of-range row is ignored, but the list is still padded and true is still returned.
		if (row >= 0 && row < mRowData.size()) {
			mRowData.remove(row);
			fireTableRowsDeleted(row, row);
		}
		
		forceAtLeastTwoRows();
		
		return true; 
	}
	
	public void removeGroupRows(Integer rows[]) {
		int currentRows = mRowData.size();
		// The sort reorders the caller's array. Working from the highest index down stops earlier
		// removals from shifting later ones; for example, {1, 3} removes row 3 and then row 1.
		Arrays.sort(rows); // From lowest to highest.
		// Going backwards preserves integrity of sequential row#s in the list.
		for (int tx = rows.length - 1; tx >= 0; tx--) {
			if (!removeGroupRow(rows[tx])) {
				return;
			}
		}
		
		forceAtLeastTwoRows();
		
		fireTableDataChanged();
	}
	
	private void forceAtLeastTwoRows() {
		// at least two rows required.
		while (mRowData.size() < 2) {
			addNewEntry();
		}
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	public void setValueAt(Object value, int row, int col) {
		// Becomes true when the check box is toggled or a size or mean really changed. Only then
		// is processTableChange called.
		boolean allowThroughIfPredicateFalse = false;;
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			if (col == CHECKBOCK_COL) {
				rowData.setIsChecked((Boolean) value);
				allowThroughIfPredicateFalse = true;
			} else if (col == GROUP_SIZE_COL) {
				// A rejected size leaves the stored value unchanged, reports the cell through
				// processInvalidCellValue, and still fires a cell update so the old value is
				// redrawn.
				if (testInteger((String)value)) {
					allowThroughIfPredicateFalse = rowData.setGroupSizeValue((String) value);
				} else {
					mTableCallback.processInvalidCellValue(row, col);
				}
			} else if (col == GROUP_MEANS_COL) {
				allowThroughIfPredicateFalse = rowData.setGroupMeansValue((String) value);
			}
			fireTableCellUpdated(row, col);
		}
		
		if (allowThroughIfPredicateFalse) {
			mTableCallback.processTableChange();
		}
	}

	private boolean testInteger(String strVal)  {
		boolean isValidInteger = true;
		try {
		   int intval = Integer.parseInt(strVal);
		   // For example, "2" passes while "1", "0", "-3" and "abc" fail.
		   isValidInteger = (intval > 1 && intval <= Integer.MAX_VALUE);
		} catch (NumberFormatException excpt) {
			isValidInteger = false;
		}
		return isValidInteger;
	}
	
	public Object getValueAt(int row, int col) {
		// An out-of-range row gives "".
		Object value = "";
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			switch (col) {
				case CHECKBOCK_COL:
					value = rowData.isChecked();
					break;
				case GROUP_SIZE_COL:
					value = rowData.getGroupSizeValue();
					break;
				case GROUP_MEANS_COL:
					value = rowData.getGroupMeansValue();
					break;
				default:
					break;
			}
		}
		return value;
	}
	
	public String getGroupSizeValue(int row) {
		String result = "";
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			result = rowData.getGroupSizeValue();
		}
		return result;
	}

	public void setGroupSizeValue(int row, String value) {
		// No validation and no callback here. An out-of-range row makes getRowDataAt return null
		// and this line throw.
		getRowDataAt(row).setGroupSizeValue(value);
		fireTableRowsUpdated(row, row);
	}

	public String getGroupMeansValue(int row) {
		String result = "";
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			result = rowData.getGroupMeansValue();
		}
		return result;
	}

	public void setGroupMeansValue(int row, String value) {
		getRowDataAt(row).setGroupMeansValue(value);
		fireTableRowsUpdated(row, row);
	}

	// get the entry from the table model at the corresponding row.
	public RowData getRowDataAt(int row) {
		RowData rowData = null;
		if (mRowData != null && row >= 0 && row < mRowData.size()) {
			rowData = mRowData.get(row);
		}
		return rowData;
	}

	public void setRowDatas(ArrayList<RowData> rowDatas) {
		// The model keeps the caller's list itself, so later changes to that list show up in the
		// table.
		if (mRowData != null) {
			mRowData = rowDatas;
		}
		fireTableDataChanged();
	}
	
	public static class RowData {
		
		private String mGroupSizeValue = "";
		private String mGroupMeansValue = "";
		private boolean mIsChecked;
		
		public RowData(String groupSize, String groupMeans) {
			mGroupSizeValue = groupSize;
			mGroupMeansValue = groupMeans;
			mIsChecked = false;
		}
		 
		public String getGroupSizeValue() {
			return mGroupSizeValue;
		}
		
		public int getGroupSizeAsInt() {
			// Throws NumberFormatException when the size is blank or not an integer.
			return Integer.parseInt(mGroupSizeValue);		
		}
		
		public String getGroupMeansValue() {
			return mGroupMeansValue;
		}

		public boolean isChecked() {
			return mIsChecked;
		}

		public boolean setGroupSizeValue(String value)
		{
			boolean didValueCanage = false;
			// The new value is trimmed and compared without case, but stored as given. A null
			// value throws NullPointerException.
			if (!value.trim().equalsIgnoreCase(mGroupSizeValue)) {
				mGroupSizeValue = value;
				didValueCanage = true;
			}			
			return didValueCanage;
		}
		
		public boolean setGroupMeansValue(String value)
		{
			boolean didValueCanage = false;
			if (!value.trim().equalsIgnoreCase(mGroupMeansValue)) {
				mGroupMeansValue = value;
				didValueCanage = true;
			}			
			return didValueCanage;
		}

		public void setIsChecked(boolean isChecked) {
			mIsChecked = isChecked;
		}
		
	}
}
