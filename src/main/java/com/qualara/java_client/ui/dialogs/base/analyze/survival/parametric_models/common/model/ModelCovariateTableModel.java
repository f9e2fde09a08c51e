/*
 * Backs a two-column Swing table of covariates, keeping its rows as RowData objects in its own
 * list instead of the inherited vectors. Each variable given at construction becomes a row with
 * its name and an initial value. The table getters and setters read and write that list, and a
 * change to a value notifies the TableCallback. Other code can merge values back in by variable
 * name, reset the rows, or replace the list. Row removal pads the list back up to two rows.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

public class ModelCovariateTableModel extends DefaultTableModel {

	public enum GroupType {SIZE, WEIGHTS, MEANS};

	private TableCallback mTableCallback;

	ArrayList<String> mTableColNames = new ArrayList<String>();
	/**
	 * Rows shown in the table; setDefaultRowDatas and setRowDatas replace the list as a whole, so
	 * callers should not keep a reference to an older list.
	 */
	public ArrayList<RowData> mRowData = new ArrayList<RowData>();


	public static final int VAR_NAME_COL   = 0;
	public static final int INITIAL_VALUE_COL   = 1;

	private String mVariableNameLabel;
	private String mInitialValueLabel;

	private ArrayList<ISpssVariable> mVariables;


	public ModelCovariateTableModel(TableCallback tableCallback, String variableNameLabel, String initialValueLabel, ArrayList<ISpssVariable> variables){
		mTableCallback = tableCallback;
		mVariableNameLabel = variableNameLabel;
		mInitialValueLabel = initialValueLabel;
		mVariables = variables;

		setDefaultRowDatas();

		initTableColumnNames();
	}


	/**
	 * Rebuilds the rows from mVariables in list order, each with the variable's name and a
	 * single-space initial value, then fires a full data-change event.
	 */
	public void setDefaultRowDatas() {
		mRowData = new ArrayList<RowData>();

		if ( mVariables == null || mVariables.size() == 0 ) {
			createDefaultEntry();
		}

		for ( int i = 0; i < mVariables.size(); i++ ) {
			ISpssVariable var = mVariables.get(i);
			RowData rowData = new RowData( var.getName(), " ");
			mRowData.add(rowData);
		}
		fireTableDataChanged();
	}






	protected String[] createDefaultColumnNames() {
		if ( mTableColNames == null )
			initTableColumnNames();
		return mTableColNames.toArray( new String[mTableColNames.size()] );
	}

	protected RowData createDefaultEntry() {
		return new RowData("", "");
	}




	private void initTableColumnNames() {
		mTableColNames = new ArrayList<String>();
		mTableColNames.add(mVariableNameLabel);
		mTableColNames.add(mInitialValueLabel);
	}



	public int getNumVariables() {
		return mVariables.size();
	}

	/**
	 * Each incoming row overwrites both fields of the first existing row whose name matches
	 * ignoring case. Names with no match are skipped, and no table event is fired here.
	 */
	public void updateCovariateVariables( ArrayList<RowData> updatedVariables ){
		if ( updatedVariables != null && updatedVariables.size() > 0 ){
			for ( int index = 0; index < updatedVariables.size(); index++ ) {
				String varName = updatedVariables.get(index).getVarName();
				int foundRowIndex = findRowDataByVarName(varName);
				if ( foundRowIndex != -1 ){
					mRowData.get(foundRowIndex).setData(updatedVariables.get(index));
				}
			}
		}
	}


	/**
	 * Linear search that returns the index of the first row whose name equals varName ignoring
	 * case, or -1 if none does; for example "AGE" finds a row named "age".
	 */
	public int findRowDataByVarName(String varName) {
		int foundIndex = -1;
		for ( int i = 0; i < mRowData.size(); i++ ) {
			if ( mRowData.get(i).getVarName().equalsIgnoreCase( varName ) ) {
				foundIndex = i;
				break;
			}
		}
		return foundIndex;
	}

	@Override
	public int getColumnCount() {
		return 2;
	}


	public Class<?> getColumnClass(int col) {
		return String.class;
	}





	/**
	 * Counts RowData entries, not the inherited vectors, and gives 0 while the list is null.
	 */
	public int getRowCount() {
		return mRowData != null ? mRowData.size() : 0;
	}


	public String getColumnName(int column) {
		return mTableColNames.get(column);

	}




	public ArrayList<RowData> getRowDatas() {
		return mRowData;
	}

	public void addNewEntry() {
		insertNewEntryAt(mRowData.size());
	}

	public void insertNewEntryAt(int row) {
		mRowData.add(row, createDefaultEntry());
		fireTableRowsInserted(row, row);
	}

	/**
	 * Fires a single insert event for the whole range; for example row 2 with 3 entries fills
	 * indices 2 to 4.
	 */
	public void insertNewEntriesAt(int row, int numNewEntries) {
		for(int i=0; i<numNewEntries; i++) {
			mRowData.add(row+i, createDefaultEntry());
		}

		fireTableRowsInserted(row, row+numNewEntries-1);
	}




	/**
	 * An out-of-range index is ignored. Blank rows are then added until two remain, and the result
	 * is always true.
	 */
	public boolean removeGroupRow(int row) {
		if(row >= 0 && row < mRowData.size()) {
			mRowData.remove(row);
			fireTableRowsDeleted(row, row);
		}

		forceAtLeastTwoRows();
		return true;
	}

	/**
	 * Sorts the caller's array in place and removes from the highest index down, so no removal
	 * shifts an index still waiting; [3, 1] becomes [1, 3] and row 3 goes first.
	 */
	public void removeGroupRows(Integer[] rowsToRemove) {
		int currentRowCount = mRowData.size();
		Arrays.sort(rowsToRemove);

		// removing rows goings from last to first---makes removing them easier
		for(int i=rowsToRemove.length-1; i>=0; i--) {
			boolean wasSuccessful = removeGroupRow(rowsToRemove[i]);
			if(!wasSuccessful)
				return;
		}

		forceAtLeastTwoRows();
		fireTableDataChanged();
	}

	private void forceAtLeastTwoRows() {
		while(mRowData.size() < 2) {
			addNewEntry();
		}
	}





	/**
	 * Only the initial-value column is editable, and only when at least one variable was supplied.
	 */
	public boolean isCellEditable(int row, int column) {

		if ( mVariables.size() > 0 && column == INITIAL_VALUE_COL ) {
				return true;
		}
		return false;
	}

	/**
	 * A name edit always counts as a change. An initial-value edit counts only when RowData
	 * reports a difference, and only a change calls processTableChange. Out-of-range rows do
	 * nothing.
	 */
	public void setValueAt(Object value, int row, int col) {

		boolean valueChanged = false;
		RowData rowData = getRowDataAt(row);
		if(rowData != null) {

			if(col == VAR_NAME_COL) {
				valueChanged = true;
				rowData.setVarName((String)value);
			}
			else if ( col == INITIAL_VALUE_COL ){
				valueChanged = rowData.setInitialValue((String)value);
			}


			fireTableCellUpdated(row, col);
		}

		if(valueChanged)
			mTableCallback.processTableChange();
	}



	public Object getValueAt(int row, int col) {
		Object val = "";
		RowData rowData = getRowDataAt(row);
		if(rowData != null) {
			switch(col) {
			case VAR_NAME_COL:
				val = rowData.getVarName();
				break;
			case INITIAL_VALUE_COL:
				val = rowData.getInitialValue();
				break;
			}
		}

		return val;
	}




	public RowData getRowDataAt(int row) {
		RowData rowData = null;

		if(mRowData != null && row >= 0 && row < mRowData.size())
			rowData = mRowData.get(row);

		return rowData;
	}

	public static class RowData {

		private String mVarName = "";
		private String mInitialValue = "";

		public RowData(String varName, String initialValue) {
			mVarName = varName;
			mInitialValue = initialValue;
		}

		public String getVarName() {
			return mVarName;
		}

		public String getInitialValue() {
			return mInitialValue;
		}

		public boolean setVarName(String varName) {
			boolean valChanged = false;
			if( !varName.trim().equalsIgnoreCase(mVarName) ) {
				valChanged = true;
				mVarName = varName;
			}
			return valChanged;
		}


		/**
		 * Compares the trimmed text with the stored text ignoring case, but stores the untrimmed
		 * text. For example, stored "x" with new " X " is no change, while stored " " with new ""
		 * is a change.
		 */
		public boolean setInitialValue(String initialValue) {
			boolean valChanged = false;
			if( !initialValue.trim().equalsIgnoreCase(mInitialValue) ) {
				valChanged = true;
				mInitialValue = initialValue;
			}
			return valChanged;
		}

		public void setData(RowData rowData) {

			mVarName = rowData.getVarName();
			mInitialValue = rowData.getInitialValue();
		}
	}

	/**
	 * Stores the caller's list itself as the rows, then fires a full data-change event.
	 */
	public void setRowDatas(ArrayList<RowData> rowData) {
		if(mRowData != null)
			mRowData = rowData;

		fireTableDataChanged();
	}

	public void reset() {
		setDefaultRowDatas();
	}

}
