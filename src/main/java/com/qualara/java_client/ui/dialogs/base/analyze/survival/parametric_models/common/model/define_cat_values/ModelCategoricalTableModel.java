/*
 * Provides a Swing table model that lists the categories of one scanned variable, with an editable
 * initial value for each. The constructor asks the category manager to scan the variable, and the
 * scan reports back through finishedScanning. That callback first writes frequency counts into the
 * variable's value-label map, then drops zero-count and missing categories, then merges the result
 * into the row list. Each row is a RowData holding the category's OBS value, its label and the
 * initial-value text, and only the initial-value column can be edited. Removing rows pads the
 * table back to at least two rows with blank entries.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.define_cat_values;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.CategoryManagerCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ValueLabelGridRow;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 *  Table model of the categories of a scanned variable and their initial values.
 */
@SuppressWarnings("unused")
public class ModelCategoricalTableModel extends DefaultTableModel implements CategoryManagerCallback {
	/**
	 * Rows in table order, one per category plus any blank padding rows; setDefaultRowDatas and
	 * setRowDatas replace the list object, so references obtained earlier can go stale.
	 */
	public        ArrayList<RowData>      mRowDatas = new ArrayList<RowData>();
	ArrayList<String>                     mTableColNames = new ArrayList<String>();
	protected Vector<LocallyUniqueId>     mScanVars;
	protected ArrayList<ISpssVariable>    mScanVariables;
	/**
	 * Filtered category list from the latest scan or update; isCellEditable and getNumCatNames
	 * dereference it, so they expect a scan result to have been delivered.
	 */
	private ArrayList<ValueLabelGridRow>   mValueLabelGridRowList;
	protected boolean                      mScanFinished = false;
	protected MainPageInfo                 mMainPageInfo;
	private   long                         mValueListLimit = 200;
	public static final int CATEGORY_NAME_COL =                0; 
	public static final int INITIAL_VALUE_COL =                1; 

	private String mCategoryNameLabel;
	private String mInitialValueLabel;
	private ScannedVariable mScannedVariable;

	private static final int MAX_NUMBER_OF_CASES = -1; 

	public ModelCategoricalTableModel(MainPageInfo pMainPageInfo, String wCategoryNameLabel, String wInitialValueLabel, ScannedVariable pScannedVariable)  {
		mCategoryNameLabel = wCategoryNameLabel;
		mInitialValueLabel = wInitialValueLabel;
		mScannedVariable = pScannedVariable;
		mMainPageInfo = pMainPageInfo;

		// Column names are built after the scan request; until then mTableColNames is the empty
		// list from its declaration.
		mMainPageInfo.getCategoryManager().performScanning(pMainPageInfo.getBaseDialog(), mScannedVariable.getVariable(), this, true);
		initTableColumnNames();

	}

	public void finishedScanning(CoreFrequencies pFrequencies) {
		// Counts must be stored before filtering, because getValueLabelGridRows drops rows whose
		// count is zero.
		setInitialValues(pFrequencies);
		mValueLabelGridRowList = getValueLabelGridRows(mScannedVariable);
		updateCatagoricalValues(mValueLabelGridRowList);
	}

	public void updateCatagoricalValues(HashMap<LocallyUniqueId, ArrayList<ValueLabelGridRow>> pCatagoricalValuesList) {
		// The map is keyed by variable id; only this model's variable's list is used.
		updateCatagoricalValues(pCatagoricalValuesList.get(mScannedVariable.getVariable().getId()));
	}

	/**
	 * Reconciles existing rows with a new category list while keeping typed initial values: rows
	 * whose category disappeared are removed, surviving rows get the new label, and new categories
	 * are appended with " " as their initial value. Example: rows A,B and grid B,C give rows B,C,
	 * with B's initial value kept. With no rows yet, the list is rebuilt from the grid instead.
	 */
	private void updateCatagoricalValues(ArrayList<ValueLabelGridRow> pValueLabelGrid) {

		mValueLabelGridRowList = pValueLabelGrid;
		ArrayList<RowData> 	finalRowDatas = new ArrayList<RowData>();

		int labelIndex = -1;
		if (mRowDatas != null && mRowDatas.size() > 0) {
			// Walking backwards means removing a row never shifts a row that has not been visited
			// yet.
			for (int i = mRowDatas.size() - 1; i >= 0; i--) {
				RowData rowData = mRowDatas.get(i);
				labelIndex = findCategory(pValueLabelGrid, rowData.mCatOBS);
				if (labelIndex < 0) {
					mRowDatas.remove(rowData);
				} else {
					ValueLabelGridRow catagoryRow = pValueLabelGrid.get(labelIndex);
					rowData.setLabel(catagoryRow.getLabel());
				}
			}

			for (int i = 0; i < pValueLabelGrid.size(); i++) {
				ValueLabelGridRow catagoryRow = pValueLabelGrid.get(i);
				int rowFound = findCategoryRow(catagoryRow);
				if (rowFound < 0) {
					mRowDatas.add(new RowData((OBS)catagoryRow.getValue(), catagoryRow.getLabel(), " "));
				}

			} 

		} else {
			setDefaultRowDatas(pValueLabelGrid);
		}

	}


	/**
	 * Linear search by OBS equality; returns the first matching index or -1.
	 */
	public static int  findCategory(ArrayList<ValueLabelGridRow> pValueLabelGrid, OBS pOBS) {
		int foundIndex = -1;

		for (int j = 0; j < pValueLabelGrid.size(); j++) {
			ValueLabelGridRow catRow = pValueLabelGrid.get(j);
			if (((OBS)catRow.getValue()).equals(pOBS)) {
				foundIndex = j;
				break;
			}
		}
		return foundIndex;

	}


	/**
	 * Same search over the table rows, comparing each row's OBS with the grid row's value.
	 */
	private int findCategoryRow(ValueLabelGridRow pCategoryRow) {
		int foundIndex = -1;

		for (int j = 0; j < mRowDatas.size(); j++) {
			RowData catRow = mRowDatas.get(j);
			if (catRow.mCatOBS.equals(pCategoryRow.getValue())) {
				foundIndex = j;
				break;
			}
		}
		return foundIndex;
	}

	/**
	 * Copies frequency counts into the scanned variable's value-label map, skipping values the
	 * data source treats as missing. Values with no existing label row get a new row with an empty
	 * label.
	 */
	private void setInitialValues(CoreFrequencies pFrequencies) {
		DataMgr dmgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dmgr.getDataSource(dmgr.getActiveDocumentId());

		// wait up to a minute for the frequency maps to arrive
		long startTime = System.currentTimeMillis();
		int countFrequencyMap = 0;
		// Busy-polls for up to 60000 ms until at least one frequency map exists; on timeout it
		// carries on and reads map 0 regardless.
		while (countFrequencyMap == 0) {
			countFrequencyMap = pFrequencies.getVarMapCount();
			if ( System.currentTimeMillis() - startTime > 60000) {
				break;
			}
		}

		// Only the first variable map is read, since one variable is scanned.
		ObsVecMap pVarMap = pFrequencies.getVariableMap(0);
		Map<OBS, ValueLabelGridRow>  valueLableMap = mScannedVariable.getValueLableMapForSorting();
		Set<Map.Entry<OBS, Double>> mapEntries = (Set) pVarMap.getObsMap().entrySet();
		for (Iterator<Map.Entry<OBS, Double>> iterator = mapEntries.iterator(); iterator.hasNext();) {
			ValueLabelGridRow valueGridRow = null;
			OBS key = null;

			Map.Entry<OBS, Double> entry = iterator.next();
			key = entry.getKey();
			Double dbl = entry.getValue();
			if (key.isMissing(dataSrc)){
				continue;
			}

			boolean foundEntry = false;
			if (valueLableMap != null){
				Set<OBS> map = valueLableMap.keySet();
				for (Iterator<OBS> iterator1 = map.iterator(); iterator1.hasNext();) {
					OBS obs = iterator1.next();
					if (obs.equals(key)) {
						foundEntry = true;
						// The map's own key instance replaces the frequency key, so the lookup
						// below finds the existing labelled row.
						key = obs;
						break;
					}
				}
			}

			if (!foundEntry) {

				valueGridRow= new ValueLabelGridRow(key, "", mScannedVariable.getVariable());
				if (valueLableMap != null){
					valueLableMap.put(key, valueGridRow);
				}
			}
			if (valueLableMap != null){
				valueGridRow = valueLableMap.get(key);
				valueGridRow.setCount(dbl);
			}
		}
		// make sure the variable get the changes to the value labels
		mScannedVariable.createValueLabelGrid();
	}

	/**
	 * Keeps only grid rows with a nonzero count whose value the variable does not treat as
	 * missing, preserving the grid's order.
	 */
	public  ArrayList<ValueLabelGridRow> getValueLabelGridRows(ScannedVariable pScannedVariable) {

		ArrayList<ValueLabelGridRow> newValueList = new ArrayList<ValueLabelGridRow>();
		java.util.List<ValueLabelGridRow> pValueLabelGrid = pScannedVariable.getValueLabelGrid();
		for (Iterator<ValueLabelGridRow> iterator = pValueLabelGrid.iterator(); iterator.hasNext();) {
			ValueLabelGridRow valueLabelGridRow = iterator.next();
			if (valueLabelGridRow.getCount() == 0) {
				continue;
			}
			if (pScannedVariable.getVariable().isMissing((OBS)valueLabelGridRow.getValue())) {
				continue;
			}
			newValueList.add(valueLabelGridRow);
		}

		return newValueList;
	}
	/**
	 * Use default initialization of the row datas.
	 */
	public void setDefaultRowDatas()
	{
		setDefaultRowDatas(null);
	}

	/**
	 * Discards all current rows, including typed initial values, and creates one row per grid
	 * entry with " " as the initial value. A null or empty grid leaves the new list empty, because
	 * the blank entry from createDefaultEntry is not added.
	 */
	public void setDefaultRowDatas( ArrayList<ValueLabelGridRow> pValueLabelGrid)
	{

		mRowDatas = new ArrayList<RowData>();
		if (pValueLabelGrid == null || pValueLabelGrid.size() == 0) {				
			createDefaultEntry();				
		} 
		for (int i = 0; pValueLabelGrid != null && i < pValueLabelGrid.size(); i++) {
			ValueLabelGridRow valueLabelGridRow = pValueLabelGrid.get(i);
			mRowDatas.add(new RowData((OBS)valueLabelGridRow.getValue(), valueLabelGridRow.getLabel(), " "));

		}

		fireTableDataChanged();
	}

	protected String[] createDefaultColumnNames()
	{
		// Rebuilds the names if the list was nulled, so the array always reflects the current
		// labels.
		if (mTableColNames == null)
			initTableColumnNames();
		String[] strings = new String[]{};
		String[] columnNames = mTableColNames.toArray(strings);
		return columnNames;
	}


	protected RowData createDefaultEntry()
	{
		// A blank padding row has a null OBS and empty label and initial value.
		RowData entry = new RowData(null, "", "");
		return entry;
	}

	private void initTableColumnNames()
	{	   
		mTableColNames = new ArrayList<String>();
		mTableColNames.add(mCategoryNameLabel);
		mTableColNames.add(mInitialValueLabel);

	}

	public int getNumCatNames() {
		// Counts filtered categories, which can differ from getRowCount once padding rows exist.
		return mValueLabelGridRowList.size();
	}

	@Override
	public int getColumnCount()
	{
		// Fixed at two, matching CATEGORY_NAME_COL and INITIAL_VALUE_COL.
		return 2;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}


	@Override
	public int getRowCount() 
	{
		return mRowDatas != null ? mRowDatas.size() : 0;
	}

	@Override
	public String getColumnName(int columnIndex)
	{
		return mTableColNames.get(columnIndex);
	}

	public ArrayList<RowData> getRowDatas() {
		return mRowDatas;
	}

	/**
	 * Insert row at the end. 
	 * 
	 */
	public void addNewEntry()
	{
		insertNewEntryAt(mRowDatas.size());
	}

	/**
	 * Insert a row at the given index position. 
	 */
	public void insertNewEntryAt(int pIndex)
	{
		RowData newData = createDefaultEntry();
		// Index may equal the size to append; ArrayList rejects anything larger.
		mRowDatas.add(pIndex, newData);
		fireTableRowsInserted(pIndex, pIndex);
	}

	public void insertNewEntriesAt(int pIndex, int pCount)
	{
		for(int i=0; i<pCount; i++) {
			RowData newData = createDefaultEntry();
			mRowDatas.add(pIndex + i, newData);					
		}		
		// One event covers the whole inserted block; a pCount of 0 yields the range
		// pIndex..pIndex-1.
		fireTableRowsInserted(pIndex, pIndex + pCount - 1);
	}

	public boolean removeGroupRow(int pRowIndex)
	{
		// Out-of-range indices are ignored, and the method returns true in every case.
		if(pRowIndex >= 0 && pRowIndex < mRowDatas.size()) {
			mRowDatas.remove(pRowIndex);
			fireTableRowsDeleted(pRowIndex, pRowIndex);
		}		
		// Padding is appended at the end through addNewEntry, so it fires its own insert events.
		forceAtLeastTwoRows();

		return true;
	}

	public void removeGroupRows(Integer[] pRowIndices)
	{
		int numRows = mRowDatas.size();		
		// Sorts the caller's array in place; deleting from the highest index down keeps the lower
		// indices valid, e.g. [3,1] becomes [1,3], and row 3 goes before row 1.
		Arrays.sort(pRowIndices);

		for(int i=pRowIndices.length-1; i>=0; i--) {
			boolean isDeleted = removeGroupRow(pRowIndices[i]);
			if(!isDeleted) {
				return;
			}			
		}		
		forceAtLeastTwoRows();	
		fireTableDataChanged();
	}

	private void forceAtLeastTwoRows()
	{
		while (mRowDatas.size() < 2) {
			addNewEntry();
		}

	}

	@Override
	public boolean isCellEditable(int pRowIndex, int pColumnIndex) {
		// Only the initial-value column is editable, and only when the filtered category list is
		// non-empty.
		boolean isEditable = mValueLabelGridRowList.size() > 0 && (pColumnIndex == INITIAL_VALUE_COL); 
		return isEditable;
	}

	@Override
	public void setValueAt(Object pObjValue, int pRowIndex, int pColumnIndex) {

		boolean valuesModified = false;
		RowData var = getRowDataAt(pRowIndex);
		if (var != null) {
			switch(pColumnIndex) {
			case INITIAL_VALUE_COL:
				// The value is cast to String; setInitialValue may leave the row unchanged (see
				// RowData), but the cell-updated event fires either way.
				String s = (String)pObjValue;
				var.setInitialValue(s);
				break;
			}
			fireTableCellUpdated(pRowIndex, pColumnIndex);
		}
	}

	@Override
	public Object getValueAt(int pRowIndex, int pColumnIndex)
	{
		// Rows out of range and unknown columns show "".
		Object value = "";
		RowData rowData = getRowDataAt(pRowIndex);
		if(rowData != null) {
			switch(pColumnIndex) {
			case CATEGORY_NAME_COL:				
				value = getCategoryNameStringRepresentation(rowData);							
				break;
			case INITIAL_VALUE_COL:
				value =  rowData.getInitialValue();
				break;
			}
		}
		return value;
	}

	/**
	 * Formats the OBS with the variable's own print format; a result of 40 or more characters is
	 * reformatted with the E (scientific) type, keeping the same width and decimals.
	 */
	private Object getCategoryNameStringRepresentation(RowData pRowData) {

		String strRepresentation = "" ;
		SPSS_Format format = mScannedVariable.getVariable().getFormat();
		strRepresentation =  CellValueFormatter.obsToString(pRowData.mCatOBS, format);
		// long representations are shown in scientific notation
		if (strRepresentation.length() >= 40) {
			format = new SPSS_Format(FormatType.E, format.getWidth(), format.getDecimals());
			strRepresentation =  CellValueFormatter.obsToString(pRowData.mCatOBS, format);
		}

		StringBuffer catdescBuff = new StringBuffer(strRepresentation);
		return catdescBuff.toString();
	}

	/**
	 * Returns null rather than throwing for an index outside the row list.
	 */
	public RowData getRowDataAt(int pRowIndex) {

		RowData currRowData = null;
		if (mRowDatas != null) {
			if(pRowIndex>=0 && pRowIndex<mRowDatas.size()) {
				currRowData = mRowDatas.get(pRowIndex);
			}
		} 

		return currRowData;
	}

	public void setRowDatas(ArrayList<RowData> pRowDatas)
	{
		// Replacement happens only when a list already exists; the data-changed event fires either
		// way.
		if (mRowDatas != null) {
			mRowDatas = pRowDatas;
		}
		fireTableDataChanged();
	}

	/**
	 * Clear all initial values entered in the table. 
	 */
	public void reset()
	{	
		// Sets every row's initial value to ""; rows already holding "" are left untouched by
		// setInitialValue.
		for (int i = mRowDatas.size() - 1; i >= 0; i--) {
			RowData rowData = mRowDatas.get(i);
			rowData.setInitialValue("");
		}

		fireTableDataChanged();
	}

	public int getNumCategories() {
		// Includes padding rows, unlike getNumCatNames.
		return getRowCount();
	}
	/*************************
	 * Inner Classes
	 */

	/**
	 * How group data is sorted with respect to frequency, weights and means. 
	 */
	public static enum GroupType
	{
		SIZE,
		WEIGHTS,
		MEANS
	}
	/**
	 * One table row: the category value, its label and the user's initial-value text.
	 */
	public static class RowData
	{
		private OBS mCatOBS = null;
		private String  mCatLabel = null;
		private String mInitialValue = "";


		public RowData( OBS pCatOBS, String pCatLabel, String pInitialValue)
		{
			mCatOBS = pCatOBS;
			mCatLabel = pCatLabel;
			mInitialValue = pInitialValue;
		}

		public void setLabel(String p) {
			mCatLabel = p;
		}

		public String getLabel() {
			return mCatLabel;
		}

		public String getInitialValue() {
			return mInitialValue;
		}

		public boolean setInitialValue(String pInitialValue) {
			boolean valuesModified = false;
			// Only the new value is trimmed, and the match ignores case: with "abc" stored, "ABC "
			// is treated as unchanged and returns false. A null stored value never matches, so the
			// new value is always stored.
			if (!(pInitialValue.trim().equalsIgnoreCase(mInitialValue))) {
				mInitialValue = pInitialValue;
				valuesModified = true;
			}

			return valuesModified;
		}



	}

}
