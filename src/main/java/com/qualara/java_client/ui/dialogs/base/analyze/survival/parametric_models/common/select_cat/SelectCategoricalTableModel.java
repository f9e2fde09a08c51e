/*
 * Builds a read-only table model that lists the non-missing categories of one scanned variable so
 * that a single category can be picked. The constructor asks the category manager to scan the
 * variable, passing this model as the callback. finishedScanning copies the frequency counts into
 * the variable's value-label map and rebuilds its value-label grid. It then fills mRowDatas with
 * the rows that have a nonzero count. Later updateCatagoricalValues calls merge fresh labels into
 * the existing rows: they drop categories that are gone and append new ones, so the current order
 * is kept. An optional first entry with a null category stands for the default choice.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.select_cat;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.CategoryManagerCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ValueLabelGridRow;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.table.DefaultTableModel;

public class SelectCategoricalTableModel extends DefaultTableModel implements CategoryManagerCallback {

	private String mInitialValueLabel;
	private String mCategoryNameLabel;
	/**
	 * Latest filtered category list: rows with a nonzero count and a non-missing value.
	 * getNumCatNames reads its size, which does not include the default entry.
	 */
	private ArrayList<ValueLabelGridRow> mValueLabelGridRowList;

	public enum GroupType {
		SIZE,
		WEIGHTS,
		MEANS		
	};

	/**
	 * Holds two headers, category then initial value, but getColumnCount reports 1, so only the
	 * category header is ever shown.
	 */
	ArrayList<String> mTableColNames = new ArrayList<>();
	/**
	 * One entry per displayed row, in table order. setDefaultRowDatas replaces the list rather
	 * than clearing it, so keep no outside references to an old list.
	 */
	public ArrayList<RowData> mRowDatas = new ArrayList<>();
	protected MainPageInfo mMainPageInfo;
	private ScannedVariable mScannedVariable;

	/**
	 * When true, setDefaultRowDatas puts a blank entry with a null category at row 0.
	 */
	protected boolean mHasDefaultOption;

	/**
	 * mainPageInfo must supply a category manager and a base dialog, because scanning is requested
	 * before the column names are set up.
	 */
	public SelectCategoricalTableModel(MainPageInfo mainPageInfo, String categoryNameLabel, String initialValueLabel, ScannedVariable variable, boolean hasDefaultOption) {
		mCategoryNameLabel = categoryNameLabel;
		mInitialValueLabel = initialValueLabel;
		mScannedVariable = variable;
		mMainPageInfo = mainPageInfo;
		mHasDefaultOption = hasDefaultOption;
		mMainPageInfo.getCategoryManager().performScanning(mainPageInfo.getBaseDialog(), mScannedVariable.getVariable(), this, true );
		initTableColumnNames();
	}

	/**
	 * Order matters: setInitialValues writes the counts and rebuilds the grid first.
	 * getValueLabelGridRows drops rows whose count is 0, so without that step every row would be
	 * filtered out.
	 */
	public void finishedScanning(CoreFrequencies freqs) {
		setInitialValues(freqs);
		mValueLabelGridRowList = getValueLabelGridRows(mScannedVariable);
		updateCatagoricalValues(mValueLabelGridRowList);
	}
	
	@Override
	public void updateCatagoricalValues(HashMap<LocallyUniqueId, ArrayList<ValueLabelGridRow>> valueLabelHash) {
		// Finds this variable's rows in the hash by its locally unique id.
		ArrayList<ValueLabelGridRow> valueLabelRowList = valueLabelHash.get(mScannedVariable.getVariable().getId());
		updateCatagoricalValues(valueLabelRowList);
	}
	
	private void updateCatagoricalValues(ArrayList<ValueLabelGridRow> valueLabelRowList) {
		mValueLabelGridRowList = valueLabelRowList;
		ArrayList<ValueLabelGridRow> newlist = new ArrayList<ValueLabelGridRow>();
		// The first fill builds the list from scratch, including the default entry. Later calls
		// merge into the rows that are already shown.
		if(mRowDatas == null || mRowDatas.size() <= 0) {
			setDefaultRowDatas(valueLabelRowList); 
		} else {
			// Walks backwards so that removing an entry does not shift the indices still to be
			// visited. Example: shown [A,B,C] and new list [A,C,D]. B is removed and A and C take
			// the new labels. The second loop then appends D, giving [A,C,D].
			for(int i=mRowDatas.size()-1; i>=0; --i) {
				RowData rowData = mRowDatas.get(i);
				int index = findCategory(valueLabelRowList, rowData.getCategoryOBS());
				if(index < 0) {
					// remove category from mRowDatas because not found in list
					mRowDatas.remove(rowData);
				} else {
					rowData.setLabel(valueLabelRowList.get(index).getLabel());
				}
			}
		
			for(int j=0; j<valueLabelRowList.size(); ++j) {
				ValueLabelGridRow vlgr = valueLabelRowList.get(j);
				int index = findCategoryRow(vlgr);
				if(index<0) {
					// not found in existing category so add new one to end
					mRowDatas.add(new RowData( (OBS) vlgr.getValue(), vlgr.getLabel()));
				}
				
			}
			fireTableDataChanged();

		}
	}
    
	/**
	 * Linear scan that uses OBS.equals and returns the first matching index, or -1 if there is
	 * none.
	 */
	public static int findCategory(ArrayList<ValueLabelGridRow> rowList, OBS id ) {
		int index = -1;
		for( int i=0; i<rowList.size(); ++i) {
			OBS value = (OBS) rowList.get(i).getValue();
			if( value.equals(id) ) {
				index = i;
				break;
			}	
		}
		return index;
	}
	
	/**
	 * Same search as findCategory, but over the displayed rows, matching each row's category
	 * against the grid row's value.
	 */
	private int findCategoryRow(ValueLabelGridRow row) {
		int index = -1;
		for( int i=0; i<mRowDatas.size(); ++i) {
			OBS value = mRowDatas.get(i).getCategoryOBS();
			if( value.equals(row.getValue()) ) {
				index = i;
				break;
			}	
		}
		return index;
	}

	/**
	 * Pushes the frequency counts into the variable's value-label map and then rebuilds its grid.
	 * The map is updated in place, so the rebuilt grid sees both the new counts and any values
	 * added here.
	 */
	private void setInitialValues(CoreFrequencies freqs) {		
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc source = dataMgr.getDataSource(dataMgr.getActiveDocumentId());
		long startTime = System.currentTimeMillis();
		int mapCount = 0;
		// Polls the frequency object continuously, with no pause, until it reports a variable map
		// or 60000 ms (60 seconds) have passed. After a timeout it still goes on to read map 0.
		while(mapCount == 0) {
			mapCount = freqs.getVarMapCount();
			long currentTime = System.currentTimeMillis();
			if(currentTime - startTime > 60000) {
				// frequencies timed out
				break;
			}
		}
					
		ObsVecMap map = freqs.getVariableMap(0);
		Map catlabels = mScannedVariable.getValueLableMapForSorting();

		// The raw entry set is cast so that keys are treated as OBS values and counts as Double.
		Set<Map.Entry<OBS, Double>> obsMap = (Set<Map.Entry<OBS, Double>>) (Set) map.getObsMap().entrySet();
		for (Map.Entry<OBS, Double> entry : obsMap) {
			OBS key = entry.getKey();
			Double value = entry.getValue();
			if( !key.isMissing(source) ) {
				OBS newKey = null;
				boolean found = false;
				if( catlabels != null ) {
					// Looks for an equal key so the count lands on the map's own existing entry.
					Iterator<OBS> catIter = catlabels.keySet().iterator();
					while( catIter.hasNext() ) {
						OBS catKey = catIter.next();
						if( catKey.equals(key) ) {
							newKey = catKey;
							found = true;
							break;
						}	
					}	
				}
				// A value that has a count but no label gets a row with an empty label, so it
				// still appears in the rebuilt grid.
				if( !found ) {
					ValueLabelGridRow valueLabelRow = new ValueLabelGridRow(key, "",
							mScannedVariable.getVariable());
					newKey = key;
					if( catlabels != null)
						catlabels.put(newKey, valueLabelRow);
				}

				if( catlabels != null) {
					ValueLabelGridRow row = (ValueLabelGridRow) catlabels.get(newKey);
					row.setCount(value);
				}
			}
		}
		mScannedVariable.createValueLabelGrid();
	}

	/**
	 * Keeps only grid rows with a nonzero count and a value the variable does not treat as
	 * missing. Example: values 1, 2, 3 with counts 5, 0, 4, where 3 is missing, give just the row
	 * for value 1.
	 */
	public ArrayList<ValueLabelGridRow> getValueLabelGridRows(ScannedVariable mVariable) {
		ValueLabelGridRow row;
		ArrayList<ValueLabelGridRow> valueLabelGridRowArray = new ArrayList<>();
		java.util.List<ValueLabelGridRow> rows = mVariable.getValueLabelGrid();
		for(int i=0; i<rows.size(); ++i) {
			row = rows.get(i);
			if( row.getCount() != 0.0 ) {
				if( !mVariable.getVariable().isMissing( (OBS)row.getValue() ) ) {
					valueLabelGridRowArray.add(row);
				}	
			}	
		}
		return valueLabelGridRowArray;
	}
	
	public void setDefaultRowDatas() {
		setDefaultRowDatas(null);
	}
	
	/**
	 * Rebuilds the rows in grid order after the optional default entry. A null list leaves only
	 * the default entry, or nothing.
	 */
	public void setDefaultRowDatas(ArrayList<ValueLabelGridRow> rows) {
		mRowDatas = new ArrayList<>();
		if( mHasDefaultOption ) {
			RowData defaultEntry = createDefaultEntry();
			mRowDatas.add(defaultEntry);
		}
		if( rows != null ) {
			for( int i=0; i<rows.size(); ++i ) {
				ValueLabelGridRow row = rows.get(i);
				mRowDatas.add(new RowData( (OBS) row.getValue(),row.getLabel()));
			}
		}
		fireTableDataChanged();                                                                                               
	}

	/**
	 * Rebuilds the header list on demand if it has been cleared.
	 */
	protected String[] createDefaultColumnNames() {
		if ( mTableColNames == null )
			initTableColumnNames();

		return mTableColNames.toArray(new String[mTableColNames
				.size()]);

	}

	protected RowData createDefaultEntry() {
		RowData entry = new RowData(null, "");
		return entry;
	}

	

	private void initTableColumnNames() {
		mTableColNames = new ArrayList<>();
		mTableColNames.add(mCategoryNameLabel);
		mTableColNames.add(mInitialValueLabel);
	}

	public int getNumCatNames() {
		return mValueLabelGridRowList.size();
	}
	
	public int getColumnCount() {
		return 1;
	}

	public Class<?> getColumnClass(int col) {
		return String.class;
	}

	public int getRowCount() {
		return ( mRowDatas != null ) ? mRowDatas.size() : 0;
	}

	/**
	 * 
	 * @param column
	 *            index
	 * @return string Column Name
	 */
	public String getColumnName(int column) {
		return mTableColNames.get(column);
	}

	public boolean isCellEditable(int row, int col) {
		return false;

	}

	/**
	 * 
	 * @return data for table
	 */
	public ArrayList<RowData> getRowDatas() {
		return mRowDatas;
	}

	/**
	 * Adds a new entry to the end of the model.
	 */
	public void addNewEntry() {
		insertNewEntryAt(mRowDatas.size()); 
	}

	/**
	 * Insert new entry at index
	 * 
	 * @param row
	 */
	public void insertNewEntryAt(int row) {
		RowData entry = createDefaultEntry();
		// row must be between 0 and the current size, or the add throws IndexOutOfBoundsException.
		mRowDatas.add(row, entry);
		fireTableRowsInserted(row, row);
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// does nothing since not editable
	}

	/**
	 * Column contents for the associated JTable
	 * 
	 * @param row
	 * @param col
	 * @return table cell content
	 */
	public Object getValueAt(int row, int col) {
		// Rows outside the list and columns other than CATEGORY_NAME_COL show an empty string.
		String value = "";
		RowData rowData = getRowDataAt(row);
		if ( rowData != null ) {
			switch (col) {
			case CATEGORY_NAME_COL:
				value = getCategoryNameStringRepresentation(rowData);
				break;
			default:
				break;
			}
		}
		return value;
	}


	public String getCategoryNameStringRepresentation(RowData rowData) {
		String ret = "";
		// Formats the category with the variable's own format. A result of 40 or more characters
		// is redone in the E format type with the same width and decimals.
		SPSS_Format format = mScannedVariable.getVariable().getFormat();
		ret = CellValueFormatter.obsToString(rowData.getCategoryOBS(), format);
		if( ret.length() >= 40 ) {
			int width = format.getWidth();
			int decimals = format.getDecimals();
			ret = CellValueFormatter.obsToString(rowData.getCategoryOBS(),  new SPSS_Format(FormatType.E, (short) width, (byte) decimals));
		}
		
		StringBuffer retStr = new StringBuffer(ret);
		return retStr.toString();
	
	}

	/**
	 * @param rowIndex
	 * @return Returns the rowdata located at rowIndex or null if not found
	 */
	public RowData getRowDataAt(int rowIndex) {
		RowData rowData = null;
		if ( mRowDatas != null && rowIndex >= 0
				&& rowIndex < mRowDatas.size() )
			rowData = mRowDatas.get(rowIndex);
		return rowData;
	}

	/**
	 * Set the model row contents.
	 * 
	 * @param newRowDatas
	 */
	public void setRowDatas(ArrayList<RowData> newRowDatas ) {
		// The new list is taken only when a current list exists; the change event fires in both
		// cases.
		if ( mRowDatas != null )
			mRowDatas = newRowDatas;
		fireTableDataChanged();	
	}

	public void reset() {
		setDefaultRowDatas();
		
	}

	public static final int CATEGORY_NAME_COL = 0;

    public int getNumCategories() {   
        return getRowCount();
    }
    
    /**
     * Pairs a category value with its label. A null category marks the default entry that
     * createDefaultEntry creates.
     */
    public static class RowData {
    	private OBS mCatOBS = null;
    	private String mCatLabel = null;
    	
    	public RowData(OBS catOBS, String catLabel) {
    		mCatOBS = catOBS;
    		mCatLabel = catLabel;
    	}
    	
    	public void setLabel(String catLabel) {
    		mCatLabel = catLabel;
    	}
    	
    	public OBS getCategoryOBS() {
    		return mCatOBS;
    	}

    	public String getLabel() {
    		return mCatLabel;
    	}
    	
    }

}
