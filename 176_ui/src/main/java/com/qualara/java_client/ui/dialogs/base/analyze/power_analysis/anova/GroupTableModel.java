/*
 * Backs a four-column Swing table of group rows, each holding a checkbox, a size, a weight and a
 * mean, all kept as strings in RowData objects. JTable reads and writes cells through getValueAt
 * and setValueAt, which map column indices onto RowData fields, check size and weight input, and
 * report rejected input and real changes to the TableCallback. Insert and remove methods edit the
 * row list and fire the matching events, and removal tops the list back up so at least two rows
 * remain.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

@SuppressWarnings("serial")
public class GroupTableModel extends DefaultTableModel{

	/**
	 * Told about rejected cell input (processInvalidCellValue) and about stored changes
	 * (processTableChange) from setValueAt.
	 */
	private TableCallback mTableCallback;

	private String mGroupSizeLabel;
	private String mGroupWeightsLabel;
	private String mGroupMeansLabel;

	ArrayList<String> mTableColNames = new ArrayList<String>();
	/**
	 * The live row list; getRowDatas hands out this same list, so edits made directly on it fire
	 * no table events.
	 */
	public ArrayList<RowData> mRowData = new ArrayList<RowData>();

	/**
	 * Column indices follow the order of names in initTableColumnNames: the unnamed checkbox
	 * column first, then size, weights and means.
	 */
	public final static int CHECKBOCK_COL = 0;
	public final static int GROUP_SIZE_COL = 1;
	public final static int GROUP_WEIGHTS_COL = 2;
	public final static int GROUP_MEANS_COL = 3;


	public GroupTableModel(TableCallback callback, String groupSizeLabel, String groupWeightsLabel, String groupMeansLabel){
		mTableCallback = callback;

		mGroupSizeLabel = groupSizeLabel;
		mGroupWeightsLabel = groupWeightsLabel;
		mGroupMeansLabel = groupMeansLabel;

		setDefaultRowDatas();
		initTableColumnNames();
	}

	/**
	 * Starts with two rows whose weight is "1", whose size is empty and whose mean is null, so
	 * getValueAt shows null in the means column until a mean is set.
	 */
	public void setDefaultRowDatas(){
		mRowData = new ArrayList<RowData>();
		mRowData.add(new RowData("", "1", null));
		mRowData.add(new RowData("", "1", null));
		fireTableDataChanged();
	}

	protected String[] createDefaultColumnNames() {
		if(mTableColNames == null) {
			initTableColumnNames();
		}
		return mTableColNames.toArray(new String[mTableColNames.size()]);
	}

	protected RowData createDefaultEntry() {
		return new RowData("", "", "");
	}

	private void initTableColumnNames() {
		mTableColNames = new ArrayList<String>();
		mTableColNames.add("");
		mTableColNames.add(mGroupSizeLabel);
		mTableColNames.add(mGroupWeightsLabel);
		mTableColNames.add(mGroupMeansLabel);
	}






	public int getColumnCount() {
		return 4;
	}


	@Override
	public Class<?> getColumnClass(int column) {
		// Returning Boolean for column 0 makes JTable draw that column as a checkbox and hand
		// Boolean values to setValueAt.
		if(column == 0){
			return Boolean.class;
		}else{
			return String.class;
		}	
	}




	public int getRowCount() {
		return (mRowData != null ? mRowData.size() : 0);
	}


	@Override
	public String getColumnName(int column) {
		return mTableColNames.get(column);
	}


	public ArrayList<RowData> getRowDatas(){
		return mRowData;
	}


	/**
	 * Indices come back in ascending row order, which is the form removeGroupRows expects.
	 */
	public Integer[] getCheckedRows() {
		ArrayList<Integer> selectedRows = new ArrayList<Integer>();
		for (int eachRow=0; eachRow < mRowData.size(); eachRow++) {
			if (mRowData.get(eachRow).isChecked()) {
				selectedRows.add(Integer.valueOf(eachRow));
			}
		}
		return selectedRows.toArray(new Integer[selectedRows.size()]);
	}


	public void addNewEntry() {
		insertNewEntryAt(mRowData.size());
	}

	/**
	 * An index above the current size makes ArrayList.add throw IndexOutOfBoundsException.
	 */
	public void insertNewEntryAt(int index) {
		mRowData.add(index, createDefaultEntry());
		fireTableRowsInserted(index, index);
	}

	public void insertNewEntriesAt(int index, int howMany) {
		for(int i = 0; i < howMany; i++){
			mRowData.add(index + i, createDefaultEntry());
		}
		fireTableRowsInserted(index, index + howMany - 1);
	}


	/**
	 * Remove a row, then refill the table so it contains at least two groups.
	 * @param selectedRow: the index of the row to be deleted. 
	 * @return: always true.
	 */
	public boolean removeGroupRow(int selectedRow) {
		if (!(selectedRow < 0) && !(selectedRow >= mRowData.size())) {
			mRowData.remove(selectedRow);
			fireTableRowsDeleted(selectedRow, selectedRow);
		} 
		forceAtLeastTwoRows();
		return true;
	}

	/**
	 * Given an array of selected row indices, remove those selected rows
	 */
	public void removeGroupRows(Integer[] selectedRows) {
		// Sorting reorders the caller's array in place.
		int max = mRowData.size();
		java.util.Arrays.sort(selectedRows);
		// Rows are removed from the highest index down so pending lower indices do not shift; for
		// rows {1,3} out of five, removing 1 first would move old row 3 to index 2. Each call also
		// refills to two rows, so removing {0,1,2} from three rows leaves two blank rows.
		for (int i = (selectedRows.length-1); i>=0; i--) {
			if(!removeGroupRow(selectedRows[i])){
				break;
			}
		}
		forceAtLeastTwoRows();
		fireTableDataChanged();
	}


	private void forceAtLeastTwoRows(){
		while(mRowData.size()<2){
			addNewEntry();
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	public void setValueAt(Object aValue, int row, int col) {
		boolean tableChanged = false;

		// A row index outside the list yields null, so the write is ignored and no event fires.
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			// Checkbox toggles always count as a change, even when the value is unchanged.
			if (col == CHECKBOCK_COL) {
				rowData.setIsChecked((Boolean) aValue);
				tableChanged = true;
			} else if (col == GROUP_SIZE_COL) {
				String valueString = (String) aValue;
				if (testSizeValue(valueString)) {
					tableChanged = rowData.setGroupSizeValue((String) aValue);
				} else {
					// An empty size is rejected silently and the old value stays; any other
					// rejected size is reported.
					if (valueString.length() > 0) {	
						mTableCallback.processInvalidCellValue(row, col);
					}
				}
			} else if (col == GROUP_WEIGHTS_COL) {
				String weightStr = (String) aValue;
				if (testWeightValue(weightStr)) {
					tableChanged = rowData.setGroupWeightsValue((String) aValue);
				} else {
					// Unlike size, an empty weight is reported as invalid.
					mTableCallback.processInvalidCellValue(row, col);
				}
			} else if (col == GROUP_MEANS_COL) {
				tableChanged = rowData.setGroupMeansValue((String) aValue);
			}
			// Fired even for rejected input so the view re-reads and shows the value still stored.
			fireTableCellUpdated(row, col);
		}

		if (tableChanged) {
			mTableCallback.processTableChange();
		}
	}


	/**
	 * Accepts whole numbers of 2 or more: "2" passes, "1", "2.5" and " 5" fail, and a number too
	 * large for int makes parseInt throw, so it fails too.
	 */
	private boolean testSizeValue(String sizeStr) {
		boolean isLegal = true;
		try{
			int sizeValue = Integer.parseInt(sizeStr);
			if(sizeValue <= 1 || sizeValue > Integer.MAX_VALUE){
				isLegal = false;
			} 
		} catch (NumberFormatException e){
			isLegal = false;
		}
		return isLegal;
	}


	/**
	 * Accepts decimals from 1 to 100 inclusive: "1" and "50.5" pass and "0.5" fails; parseDouble
	 * ignores leading and trailing spaces.
	 */
	private boolean testWeightValue(String str){
		boolean isLegal = true;
		try{
			double dblValue =  Double.parseDouble(str);
			if(dblValue < 1 || dblValue > 100){
				isLegal = false;				
			}
		}catch (NumberFormatException e){
			isLegal = false;
		}
		return isLegal;
	}


	public Object getValueAt(int row, int col) {
		// Out-of-range rows and unknown columns read as an empty string.
		Object field = "";		
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			switch (col) {
			case CHECKBOCK_COL:
				field = Boolean.valueOf(rowData.isChecked());
				break;
			case GROUP_SIZE_COL:
				field = rowData.getGroupSizeValue();
				break;
			case GROUP_WEIGHTS_COL:
				field = rowData.getGroupWeightsValue();
				break;
			case GROUP_MEANS_COL:
				field = rowData.getGroupMeansValue();
				break;
			default:
				break;
			}
		}	
		return field;
	}


	public String getGroupSizeValue(int row) {
		String field = "";		
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			field = rowData.getGroupSizeValue();
		}
		return field;
	}

	/**
	 * Skips the checks and the callback of setValueAt; row must be a valid index because the
	 * RowData it looks up is used without a null check.
	 */
	public void setGroupSizeValue(int row, String newSize) {
		RowData rowData = getRowDataAt(row);
		rowData.setGroupSizeValue(newSize);
		fireTableRowsUpdated(row, row);
	}

	public String getGroupMeansValue(int row) {
		String field = "";		
		RowData rowData = getRowDataAt(row);
		if (rowData != null) {
			field = rowData.getGroupMeansValue();
		}
		return field;
	}

	public void setGroupMeansValue(int row, String newMean) {
		RowData rowData = getRowDataAt(row);
		rowData.setGroupMeansValue(newMean);
		fireTableRowsUpdated(row, row);
	}






	public RowData getRowDataAt(int row) {
		RowData result = null;
		if(mRowData != null && row >= 0 && row < mRowData.size()) {
			result = mRowData.get(row);
		}
		return result;
	}
	
	/**
	 * The given list becomes the model's list as-is, and the table is told to redraw everything.
	 */
	public void setRowDatas(ArrayList<RowData> rowDatas){
		if(mRowData != null){
			mRowData = rowDatas;
		}		
		fireTableDataChanged();	
	}




	public static class RowData {
		private String mGroupSizeValue = "";
		private String mGroupWeightsValue = "";
		private String mGroupMeansValue = "";
		private boolean mIsChecked;

		public RowData(String groupSizeValue, String groupWeightsValue, String groupMeansValue) {
			mGroupSizeValue = groupSizeValue;
			mGroupWeightsValue = groupWeightsValue;
			mGroupMeansValue = groupMeansValue;
			mIsChecked = false;
		}

		public String getGroupSizeValue() {
			return mGroupSizeValue;
		}

		public int getGroupSizeAsInt() {
			// Throws NumberFormatException for an empty or non-numeric size, as in the default
			// rows.
			return Integer.parseInt(mGroupSizeValue);
		}

		public String getGroupWeightsValue() {
			return mGroupWeightsValue;
		}

		public String getGroupMeansValue() {
			return mGroupMeansValue;
		}

		public boolean isChecked(){
			return mIsChecked;
		}

		/**
		 * Return true if size value changes.
		 */
		public boolean setGroupSizeValue(String newSize) {
			boolean valueChanged = false;
			// The trimmed input is compared case-insensitively with the stored text, but the
			// untrimmed input is what gets stored: with "5" stored, " 5 " counts as no change and
			// "5" is kept. The other setters below use the same rule.
			if(!newSize.trim().equalsIgnoreCase(mGroupSizeValue)) {
				mGroupSizeValue = newSize;
				valueChanged = true;
			}
			return valueChanged;
		}

		/**
		 * Return true if mean value changes
		 */
		public boolean setGroupMeansValue(String newMeanStr) {
			boolean valueChanged = false;
			if(!newMeanStr.trim().equalsIgnoreCase(mGroupMeansValue)) {
				mGroupMeansValue = newMeanStr;
				valueChanged = true;
			}
			return valueChanged;
		}

		/**
		 * return true if weight value changes
		 */
		public boolean setGroupWeightsValue(String newWeightStr) {
			boolean valueChanged = false;
			if(!newWeightStr.trim().equalsIgnoreCase(mGroupWeightsValue)) {
				mGroupWeightsValue = newWeightStr;
				valueChanged = true;
			}
			return valueChanged;
		}

		public void setIsChecked(boolean check){
			mIsChecked = check;
		}
	}


	public static enum GroupType {SIZE, WEIGHTS, MEANS};

}
