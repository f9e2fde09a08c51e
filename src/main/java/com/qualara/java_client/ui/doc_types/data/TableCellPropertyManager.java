package com.qualara.java_client.ui.doc_types.data;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base manager for cell based table properties (e.g. formats). A value can be set for the whole table,
 * for whole columns (by variable id), for whole rows (by case id) and for individual cells.
 * Lists are separated by colons (:).
 * 
 * The properties are stored as XML:
 * 
 * <PROPERTY_TYPE_ELEMENT>
 *      <WHOLE_TABLE VALUE="value" />
 *      <WHOLE_COL VAR_IDS=":varid1=value1:varid2=value2" />
 *      <WHOLE_ROW CASE_IDS=":caseid1=value1:caseid2=value2" />
 *      <PROPERTY_INFO PROPERTY_ID="property_id">
 *           <ROW_INFO ROW_CASE_ID="caseid1" COL_BITS_ON=":0-2:4" />
 *      </PROPERTY_INFO>
 * </PROPERTY_TYPE_ELEMENT>
 *
 */
public class TableCellPropertyManager {

	/**
	 * XML Tag Name Used To Store Property Information
	 */
	public static final String PROPERTY_INFO = "PROPERTY_INFO";
	
	/**
	 * Attribute holding the property id.
	 */
	public static final String PROPERTY_ID = "PROPERTY_ID";
	
	/**
	 * Information for an entire case/row
	 */
	public static final String ROW_INFO = "ROW_INFO";
	
	/**
	 * Bits turned on for a row
	 */
	public static final String COL_BITS_ON = "COL_BITS_ON";
	
	/**
	 * Case ID of a row.
	 */
	public static final String ROW_CASE_ID = "ROW_CASE_ID";
	
	/**
	 * Element holding the whole row values.
	 */
	public static final String WHOLE_ROW = "WHOLE_ROW";

	/**
	 * Attribute giving case id / value pair information.
	 */
	public static final String CASE_IDS = "CASE_IDS";

	/**
	 * Element holding the whole column values.
	 */
	public static final String WHOLE_COL = "WHOLE_COL";

	/**
	 * Attribute giving variable id / value pair information.
	 */
	public static final String VAR_IDS = "VAR_IDS";

	/**
	 * Element storing the whole table value.
	 */
	public static final String WHOLE_TABLE = "WHOLE_TABLE";
	
	/**
	 * Attribute to store the value.
	 */
	public static final String VALUE = "VALUE";
	
	/**
	 * Stores the Cell property information organized via Property ID -> (CaseID -> BitSet).
	 * The BitSet has a on bit to signify a property for that casIx,colIx pair index combination. 
	 * An on cell is a cell with the property
	 */
	protected HashMap<String, HashMap<Integer, BitSet>> mPropertyIDToRowBitsetMap = new HashMap();
	
	/**
	 * Mapping of variable id -> (String) property value.
	 */
	protected HashMap<Integer, String> mWholeVarIDToStringMap = new HashMap();
	
	/**
	 * Mapping of case id -> (String) property value.
	 */
	protected HashMap<Integer, String> mWholeCaseIDToStringMap = new HashMap();
	
	/**
	 * Value for an entire table.
	 */
	public String mWholeTableValue = null;

	/**
	 * Maps a column index to the variables currently in the table.
	 */
	protected ArrayList<Integer> mColumnVariableIDList;


	/**
	 * Constructor
	 * 
	 * @param propertyTypeID id of this property which is specific to the property which is implementing this base property manager class.
	 * @param propertyElementString XML element name of this property
	 */
	public TableCellPropertyManager(int propertyTypeID, String propertyElementString){
		this.mPropertyTypeID = propertyTypeID;
		this.mPropertyTypeIDString = propertyElementString;
	}
	
	
	/**
	 * Identity value for a given property which is supported as a table property in TableViewForm
	 * 
	 * @return
	 */
	public int getPropertyTypeID(){
		return this.mPropertyTypeID;
	}	
	
	
	/**
	 * Return true to indicate whole case ID (the data table row) value properties exist.
	 */
	public boolean hasWholeCaseIDS() {
		return (mWholeCaseIDToStringMap != null ? mWholeCaseIDToStringMap.keySet().size() > 0 : false);
	}

	/**
	 * Return true to indicate whole variable id (the data table column) value properties exist
	 */
	public boolean hasWholeVarIDS() {
		return (mWholeVarIDToStringMap != null ? mWholeVarIDToStringMap.keySet().size() > 0 : false);
	}	
	
	/**
	 * Clear specified columns
	 * 
	 * @param colIxs
	 */
	public void clearWholeColumns(int colIxs[]){
		int varIds[] = null;
		
		if(colIxs == null || !(colIxs.length > 0)){
			return;
		}
		varIds = getVariableIDsFromColumnIndexs(colIxs);

		for(int j = 0; j < varIds.length; ++j){
			mWholeVarIDToStringMap.remove(new Integer(varIds[j]));
		}
	}
		
	/**
	 * Clear specified rows
	 * 
	 * @param rowIxs
	 */
	public void clearWholeRows(int rowIxs[]){
		
		if(rowIxs != null && rowIxs.length > 0){
			for(int j = 0; j < rowIxs.length; ++j){
				mWholeCaseIDToStringMap.remove(new Integer(rowIxs[j]));
			}
		}

		clearRowValuesFromBitSets(rowIxs);
	}
			
	/**
	 * Turns off property for cells in given columns.
	 * 
	 * @param colIxs
	 */
	private void clearTheseColumnsCellBased( int colIxs[] ) {

		Set propertyKeySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iter = propertyKeySet.iterator(); iter.hasNext();) {
			String propertyIDKey = (String) iter.next();
			turnCellsInColumnsForPropertyOFF(colIxs, propertyIDKey);
		}
		// Rows with no remaining bits are pruned after the columns were cleared.
		mPropertyIDToRowBitsetMap = removeEmptyValues(mPropertyIDToRowBitsetMap);
	}


	/**
	 * Turns off properties for the given cells.
	 * 
	 * @param caseIxs
	 * @param colIxs
	 */
	public void clearCells(int caseIxs[], int colIxs[]) {
		Set propertyKeySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iter = propertyKeySet.iterator(); iter.hasNext();) {
			String propertyIDKey = (String) iter.next();	
			HashMap casidToBitsetMap = (HashMap)mPropertyIDToRowBitsetMap.get(propertyIDKey);
			if(casidToBitsetMap != null){
				turnCellPropertyOFF(caseIxs, colIxs, propertyIDKey);
			}
		}
	}


	/**
	 * Turns off property for cells in given columns.
	 * 
	 * @param colIxs
	 * @param property
	 */
	public void turnCellsInColumnsForPropertyOFF( int[] colIxs, String property) {

		HashMap momRow_BitSetMap = (HashMap) mPropertyIDToRowBitsetMap.get(property);
		if (momRow_BitSetMap != null) {
			// Loop through column indexes
			for (int j = 0; j < colIxs.length; j++) {

				Set caseIxKeySet = momRow_BitSetMap.keySet();
				// Loop through in case index
				for (Iterator iterCaseIxs = caseIxKeySet.iterator(); iterCaseIxs.hasNext();) {
					int caseIx = ((Integer) iterCaseIxs.next()).intValue();
					BitSet bs = (BitSet) momRow_BitSetMap.get(caseIx);
					// Setting a bit to false needs no bounds check; a bit past the bitset length
					// is already off.
					bs.set(colIxs[j], false);
				}
			}
		}
	}
	
	
	private HashMap<String, HashMap<Integer, BitSet>> removeEmptyValues(HashMap<String, HashMap<Integer, BitSet>> map){
		HashMap tempPropertyIDToRowBitsetMap = new HashMap();
		Set propertyKeySet = map.keySet();
		for (Iterator iter = propertyKeySet.iterator(); iter.hasNext();) {
			String propertyIDKey = (String) iter.next();
			HashMap casidToBitsetMap = (HashMap)map.get(propertyIDKey);
			HashMap newCasidToBitSetMap = new HashMap();
			// Keeps only rows with at least one on bit and only properties with at least one such
			// row; the result is a new map, not the argument.
			if(  casidToBitsetMap.values().size() > 0){		
				Set cidKeySet = casidToBitsetMap.keySet();
				for (Iterator iterx = cidKeySet.iterator(); iterx.hasNext();) {
					int currCIX = ((Integer)iterx.next()).intValue();
					BitSet bts = (BitSet)casidToBitsetMap.get(currCIX);
					if(false == bts.isEmpty()){
						newCasidToBitSetMap.put(new Integer(currCIX), bts);
					}			
				}
				if(newCasidToBitSetMap.size() > 0){
					tempPropertyIDToRowBitsetMap.put(propertyIDKey, newCasidToBitSetMap);
				}
			}
		}
		return tempPropertyIDToRowBitsetMap;
	}
	
	
	/**
	 * Sets the desired case id to this value.
	 */
	public void setWholeRowToValue(int caseID, String val) {
		setWholeRowsToValue(new int[] {caseID}, val);
	}
	

	/**
	 * Sets the desired case ids to this value.
	 * 
	 * @param caseIDs
	 * @param val
	 */
	public void setWholeRowsToValue(int[] caseIDs, String val) {
	
		// Add the case id
		for (int j=0; j < caseIDs.length; j++) {
			mWholeCaseIDToStringMap.put(new Integer(caseIDs[j]), val);
		}
		
		// Clear any cell properties that should no longer be applied
		clearRowValuesFromBitSets(caseIDs);
		
		// Process any case id / column intersections.  This will add the value to the 
		// column intersections / bitsets.
		processRowColIntersections(caseIDs, val);
	
	}
	

	/**
	 * Process intersections of whole row and whole column based properties and add them to the 
	 * lookup tables.
	 * 
	 * @param caseIDs
	 * @param val
	 */
	private void processRowColIntersections(int[] caseIDs, String val) {

		
		// Get variable id keys as column indices
		int[] colIndices = getWholeVarIDKeysAsColumnIndexes();
		
		if(caseIDs != null && caseIDs.length > 0 && colIndices != null && colIndices.length > 0){
			
			// Turn on cell property 
			turnCellPropertyON(caseIDs, colIndices, val);
		}
		
	}
	
	
	/**
	 * Process intersections of whole column and whole row based properties.
	 * 
	 * @param colIxs
	 * @param val
	 */
	private void processColRowIntersections(int[] colIxs, String val) {
		
		// Retrieve an array of the case ids
		int[] caseIndices = getIntegerKeySetAsIntArray(mWholeCaseIDToStringMap.keySet());
		
		if(caseIndices != null && caseIndices.length > 0 && colIxs != null && colIxs.length > 0){
			// turn on cell property 
			turnCellPropertyON(caseIndices, colIxs, val);
		}
		
		
	}
	
	
	/**
	 * Returns the data as an array of currently used column indices.
	 * 
	 * @return 
	 */
	public int[] getWholeVarIDKeysAsColumnIndexes(){
		
		int colIndices[] = null;
		
		if(mWholeVarIDToStringMap.keySet().size() > 0 ){
			colIndices = new int[mWholeVarIDToStringMap.keySet().size()];
		}
		
		// Get column indices
		if(colIndices != null){
			int count = 0;
			for(Iterator iter = mWholeVarIDToStringMap.keySet().iterator(); iter.hasNext();  ){				
				int key = ((Integer)iter.next()).intValue();
				int colIndex = getColumnIdexFromVarID(key);
				if(colIndex >= 0){
					// Variable ids not in the current column list are skipped, leaving trailing
					// zeros in the array, which read as column 0.
					colIndices[count++] = colIndex;
				}
			}
		}
		return colIndices;		
	}

	
	/**
	 * Turn the map key integer set into an array
	 * 
	 * @param integerSet
	 * @return
	 */
	public int[] getIntegerKeySetAsIntArray(Set<Integer> integerSet){
		int intArray[] = null;		
		if(integerSet.size() > 0){
			intArray = new int[integerSet.size()];
		}
		if(intArray != null){
			int count = 0;
			for(Iterator iter = integerSet.iterator(); iter.hasNext();){
				int key = ((Integer)iter.next()).intValue();
				intArray[count++] = key;
			}
		}
		return intArray;
	}

	
	/**
	 * Turn the map key integer set into a list
	 * 
	 * @param integerSet
	 * @return
	 */
	public ArrayList<Integer> getIntegerKeySetAsList(Set<Integer> integerSet){
		ArrayList intArray = null;		
		if(integerSet.size() > 0){
			intArray = new ArrayList(integerSet.size());
		}
		if(intArray != null){
			for(Iterator iter = integerSet.iterator(); iter.hasNext();){
				int key = ((Integer)iter.next()).intValue();
				intArray.add(new Integer(key));
			}
		}
		return intArray;
	}
	
	
	/**
	 * Set the whole table value.
	 * 
	 * @param val
	 * @param deleteAllProperties
	 */
	public void setWholeTableToValue(String val, boolean deleteAllProperties) {
		
		if(deleteAllProperties){
			// Delete all old properties
			clearAllPropertyInfo();
		}		
		mWholeTableValue = val;
	}

	
	/**
	 * Adds a mapping between a value and a column which will be applied to every cell in the column.
	 * 
	 * @param col The column index to add the value to
	 * @param format The value
	 */
	public void setWholeColumnToValue(int col, String format) {
		setWholeColumnToValue(new int[]{col},format);
	}
		
	
	/**
	 * Sets a value on all specified columns.
	 * 
	 * @param colIndices
	 * @param format
	 */
	public void setWholeColumnToValue(int[] colIndices,String format){
		
		int []colIDs = getVariableIDsFromColumnIndexs(colIndices);
		for(int j = 0; j < colIDs.length; ++j){
			// Unmapped column indices yield a variable id of 0, so they are skipped here; a real
			// variable id of 0 is also skipped.
			if(colIDs[j] > 0){
				mWholeVarIDToStringMap.put(new Integer(colIDs[j]), format);
			}
		}
		// Cell-level values in these columns are cleared first, so the whole column value takes
		// effect there.
		clearTheseColumnsCellBased(colIndices);	
		// Rows that already have a whole row value get this column value at their intersecting
		// cells.
		processColRowIntersections(colIndices, format);
	}


	/**
	 * Retrieves the variable id for the current column index if possible.
	 * 
	 * @param colIndex
	 * @return if invalid column index then returns -1 otherwise it returns 
	 * the variable id from the set column <-> variable id mapping
	 */
	private int getVariableIDFromColumnIndex(int colIndex){
		// A negative index is not checked and throws IndexOutOfBoundsException from the list.
		if(mColumnVariableIDList != null && colIndex < mColumnVariableIDList.size()){
			return mColumnVariableIDList.get(colIndex).intValue();
		}
		return -1;
	}

	
	/**
	 * 
	 * @param columnIndices
	 * @return the variable ids of the given column indices; entries of invalid column indices are left 0
	 */
	private int[] getVariableIDsFromColumnIndexs(int[] columnIndices) {
		int[] colIDs = null;
		if(columnIndices != null && columnIndices.length > 0){
			colIDs = new int[columnIndices.length];
		}
		// Null or empty input skips this loop and returns null.
		for (int i = 0; colIDs != null && i < columnIndices.length; i++) {
			int varID = getVariableIDFromColumnIndex(columnIndices[i]);
			if(varID != -1){
				colIDs[i] = varID;
			}
		}
		return colIDs;
	}

	
	/**
	 * Retrieve stored column indices.
	 * 
	 * @return currently stored column indices
	 */
	private int[] getColumnIdexes(){
		int []colIndices = null;
		if(mColumnVariableIDList != null && mColumnVariableIDList.size() > 0){
			colIndices = new int[mColumnVariableIDList.size()];
		}
		if(colIndices != null){
			for(int j =0; j < mColumnVariableIDList.size(); ++j){
				colIndices[j] = j;
			}
		}
		return colIndices;		
	}
	
	/**
	 * Retrieves column indices from variable ids
	 * 
	 * @param colVarIDs
	 * @return
	 */
	private int[] getColumnIdexesFromVarID( int[] colVarIDs){
		int []colIndices = null;
		if(colVarIDs != null && colVarIDs.length > 0){
			colIndices = new int[colVarIDs.length];
		}
		if(colIndices != null){
			for(int j =0; j < colVarIDs.length; ++j){
				int colIndex = getColumnIdexFromVarID(colVarIDs[j]);
				if(colIndex >= 0){
					// Variable ids not found leave 0 in that slot, which reads as column 0.
					colIndices[j] = colIndex;
				}
			}
		}
		return colIndices;		
	}
	

	/**
	 * 
	 * @param varID
	 * @return the column index of a given variable id if found other wise -1 is returned 
	 */
	private int getColumnIdexFromVarID(int varID){
		return findIndex(mColumnVariableIDList, varID);
	}
	
	/**
	 * Finds the index of an int within a collection using a for loop.
	 * 
	 * @param list
	 * @param toFind
	 * @return
	 */
	private int findIndex(ArrayList list, int toFind){
		int result = -1;
		for(int j = 0; j < list.size(); ++j){
			if(((Integer)list.get(j)).intValue() == toFind){
				result = j;
				break;
			}
		}
		return result;
	}
	

	/**
	 * Loops over each property type map of caseID -> BitSet and removes 
	 * cases which have been specified
	 * 
	 * @param caseIxs Case indexes which have been specified to be remove from each map
	 */
	protected void clearRowValuesFromBitSets(int[] caseIxs) {

		Object propertyKey = null;
		Set momMapKeySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iter = momMapKeySet.iterator(); iter.hasNext();) {
			propertyKey = iter.next();
			HashMap map = (HashMap) mPropertyIDToRowBitsetMap.get(propertyKey);

			// Remove those case index entries that need to be removed
			for (int j = 0; j < caseIxs.length; j++) {
				map.remove(new Integer(caseIxs[j]));
			}
		}
	}

	
	/**
	 * Turns the property OFF for specified cases and columns of set format/property id
	 * 
	 * @param caseIxs
	 * @param colIxs
	 * @param FORMAT_ID
	 */
	public void turnCellPropertyOFF(int[] caseIxs, int[] colIxs, String FORMAT_ID) {
		
		HashMap momMap = (HashMap) this.mPropertyIDToRowBitsetMap.get(FORMAT_ID);
		if(colIxs == null ){
			// Null columns means all current columns.
			colIxs = getColumnIdexes();
		}
		
		// Loop through columns
		for (int j = 0; j < colIxs.length; j++) {
			// Cache this colID
			int currCID = colIxs[j];
			// When no case ids are given, all rows of this property are used, taken once from the
			// map at the first column.
			if(caseIxs == null){
				caseIxs = getRowCaseIDsIntegerArray(momMap);
			}
			for (int i = 0; i < caseIxs.length; i++) {
				int currCIX = caseIxs[i];
				BitSet bts = (BitSet) momMap.get(new Integer(currCIX)); // key
				if (bts != null) {
					bts.set(currCID, false);
				}
			}
		}
	}

	
	/**
	 * Turns the property ON for specified row indices
	 * 
	 * @param caseIDVals
	 * @param colIDs
	 * @param propertyID
	 */
	public void turnCellPropertyON(int[] caseIDVals, int[] colIDs, String propertyID) {
		for (int j = 0; j < caseIDVals.length; j++) {
			turnCellPropertyON(caseIDVals[j], colIDs, propertyID);
		}
		// Remove any empty rows from each hash for this toggle value
		mPropertyIDToRowBitsetMap = removeEmptyValues(mPropertyIDToRowBitsetMap);
	}
	/**
	 * Turns the property ON for specified row index
	 * 
	 * @param caseID
	 * @param colIndex
	 * @param propertyID
	 */
	public void turnCellPropertyON(int caseID, int colIndex, String propertyID) {
		turnCellPropertyON(caseID, new int[]{colIndex}, propertyID);
	}
	
	/**
	 * Turns the property ON for the given columns of a row and turns the same
	 * cells OFF for every other property.
	 * 
	 * @param theRowIndx - Row (case id) to set the property in
	 * @param colIndxs - Column indexes to set the property in
	 * @param FORMAT_ID - Property id
	 */
	public void turnCellPropertyON(int theRowIndx, int[] colIndxs, String FORMAT_ID) {
		
		// Retrieves the current caseid <-> bitset map for the desired format
		HashMap casidToBitsetMap = (HashMap) mPropertyIDToRowBitsetMap.get(FORMAT_ID);
		
		// If it does not exist then create it
		if (casidToBitsetMap == null) {
			casidToBitsetMap = new HashMap();
		}
		
		// Get the bitset 
		BitSet bitset = null;
		// If the bitset map exists
		if(casidToBitsetMap != null){
			// If the bitset is not null 
			Integer key = new Integer(theRowIndx);
			bitset = (BitSet)casidToBitsetMap.get(key);
			if(bitset == null){
				// Allocate bit set it does not exist for this row
				bitset = new BitSet();
			}
			// Set the column indexes as on if they are not already
			for(int j = 0; j < colIndxs.length; ++j){
				bitset.set(colIndxs[j], true);
			}
			casidToBitsetMap.put(key, bitset);
		}
	
		// For each other global map, need to de-select on cells that are 
		// selected in the colIndxs location, i.e., bitSet.and(NOT selected cols)
		Set momMapKeySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iterOtherProperties = momMapKeySet.iterator(); iterOtherProperties.hasNext();) {
			// FORMAT_ID_X
			String currTOGGLE_ID_X = (String) iterOtherProperties.next();
			
			// Do not do anything to current FORMAT_ID map
			if (currTOGGLE_ID_X !=null && !currTOGGLE_ID_X.equalsIgnoreCase(FORMAT_ID)) {
				HashMap caseIDToBitSetXXXmap = (HashMap) mPropertyIDToRowBitsetMap.get(currTOGGLE_ID_X);
				BitSet bsTOGGLE_ID_X = caseIDToBitSetXXXmap != null ? (BitSet) caseIDToBitSetXXXmap.get(new Integer(theRowIndx)) : null;
				// if the key is present then do the and not operation
				if(bsTOGGLE_ID_X != null){
					// Cells turned on for this property are cleared from the same row of every
					// other property, so each cell has at most one property.
					bsTOGGLE_ID_X.andNot(bitset);
				}
			}
		}
		
		// Put the caseid to bitset map back
		mPropertyIDToRowBitsetMap.put(FORMAT_ID, casidToBitsetMap);
	}

		
	/**
	 * Takes the key, and value to restore a property for the specified
	 * FORMAT ID and stores it to a map
	 * 
	 * @param caseIDText
	 * @param bitsOnColsIDsText
	 * @param FORMAT_ID
	 */
	protected void restoreCellProperties(String caseIDText, String bitsOnColsIDsText, String FORMAT_ID) {
		
		// A non-numeric case id throws NumberFormatException here; a case id of -1 is treated as
		// absent and skips the row.
		int currCaseID = (caseIDText !=null ? new Integer(caseIDText).intValue() : -1);
		if (currCaseID != -1 && bitsOnColsIDsText != null && bitsOnColsIDsText.length() > 0) {
		
			// Split the column indices
			String [] delimitedColIndexs = bitsOnColsIDsText.trim().split(":");
			
			// Loop through column ids
			for (int j = 0; delimitedColIndexs != null && j < delimitedColIndexs.length; j++) {
				
				// Skip the column id if it is not vaild
				if (delimitedColIndexs[j] == null || !(delimitedColIndexs[j].length() > 0)) {
					continue;
				}
				
				// Trim and split based on the range delimiter
				String[] currRange = delimitedColIndexs[j].trim().split("-");
				
				// Single column index
				if (currRange.length == 1){
					// Each single index goes through turnCellPropertyON, so restoring a cell also
					// clears that cell from every other property in the same row.
					turnCellPropertyON(currCaseID, new Integer(currRange[0]).intValue(), FORMAT_ID);
				}
				else if (currRange.length ==2) {
					// Range of column indexes, limited to the last column
					int currStart = new Integer(currRange[0]).intValue();
					int currEnd = new Integer(currRange[1]).intValue();
					// The range end is clamped to the last column, e.g. "2-9" with 5 columns turns
					// on columns 2 to 4; the start is not clamped.
					currEnd = (currEnd < mColumnVariableIDList.size()  ? currEnd : mColumnVariableIDList.size() -1);
					// Turn toggle on for the range of columns
					for (int k = currStart; k <= currEnd; k++) {
						turnCellPropertyON(currCaseID, k, FORMAT_ID);
					}
				}
			}
		}
	}


	/**
	 * Retrieves a row bitset based on a case id and property id
	 * 
	 * @param caseID
	 * @param formatID
	 * @return the row bitset if one exists otherwise a null value is returned.
	 */
	public BitSet getRowBitSet(int caseID, String formatID){
		BitSet bitset = null;
		HashMap caseIDToBitSetMap = (HashMap)mPropertyIDToRowBitsetMap.get(formatID);
		if(caseIDToBitSetMap != null){
			bitset = (BitSet)caseIDToBitSetMap.get(new Integer(caseID));
		}
		return bitset;
	}
	
	/**
	 * If there is a column property then it will return it otherwise a null is returned.
	 * 
	 * @param varID
	 * @return property of a column
	 */
	public String getWholeColumnProperty(int varID){
		
		String result = null;
		if(varID != -1){
			if(mWholeVarIDToStringMap.containsKey(new Integer(varID))){
				result = mWholeVarIDToStringMap.get(new Integer(varID));
			}
		}
		return result;
	}
	
	
	/**
	 * If there is a row property then it will return it otherwise null is returned.
	 * 
	 * @param caseID
	 * @return property of a row
	 */
	public String getWholeRowProperty(int caseID){
		String result = null;
		if(mWholeCaseIDToStringMap.containsKey(new Integer(caseID))){
			result = mWholeCaseIDToStringMap.get(new Integer(caseID));
		}
		return result;
	}
	
	
	/**
	 * Retrieves the mapped property id if found at a specified cell.  The row and column must be agreed upon by both the
	 * data frame model and tab view used in the UI.
	 * 
	 * @param caseIndex
	 * @param colIndex
	 * @return
	 */
	public String getPropertyAt(int caseIndex ,int colIndex ){

		String result = null;
		
		// Result will be null row index is out of range
		if(caseIndex != -1){
		
			// Get the set of properties
			Set formatSet 	= mPropertyIDToRowBitsetMap.keySet();
			if(formatSet !=  null){
				BitSet  bitset 		= null;
				String 	currFormat 	= null;
				// The test for the result stops the loop once a property has been found.
				for (Iterator iter = formatSet.iterator();result == null && iter.hasNext();) {
					currFormat 	= (String)iter.next();
					bitset 		= getRowBitSet(caseIndex, currFormat);
					if(bitset != null){
						if(bitset.get(colIndex)){
							result = currFormat;
						}
					}
				}
			}
		}
		
		// If result is null, the cell needs to be checked again against whole column results or whole table results
		if(result == null){
					
			// Look for column results
			int currVariableID = getVariableIDFromColumnIndex(colIndex);
			// Precedence is cell value, then whole column, then whole row, then whole table.
			if(currVariableID != -1 && mWholeVarIDToStringMap.get(new Integer(currVariableID))!= null) {
				result = mWholeVarIDToStringMap.get(new Integer(currVariableID));
			}
			else if (caseIndex != -1) {
				// Look for case id results
				result = currVariableID != -1 && mWholeCaseIDToStringMap.get(new Integer(caseIndex)) != null ? mWholeCaseIDToStringMap.get(new Integer(caseIndex)) : null;
			
			}
				
			// If there was not whole row or column, use any global table information
			if (result == null) {
				result = mWholeTableValue;
			}
		}
		return result;		
		
	}
	
	
	/**
	 * 
	 * When columns have been either insterted, removed, or re-ordered, this method should 
	 * be used to update the column to variable id mapping.
	 * 
	 * Row (casidToBitsetMap) processing is also required as column indices within Bitsets need to updated 
	 * based on the old and new sets of variable ids.
	 * 
	 * @param newColIDs
	 */
	public void updateVariableOrder(ArrayList<Integer> newColIDs) {

		if(mColumnVariableIDList == null){
			// On first use there is nothing to remap, so the list is only stored.
			mColumnVariableIDList = newColIDs;
		}
		else{
			// For each property mapping adjust column indices based on the change in variable ids
			
			// Reset all bitsets column indexes. Bitsets store only column index references *not* variable ids.
			mPropertyIDToRowBitsetMap = reorderColumns(mPropertyIDToRowBitsetMap, newColIDs);
			
			// Set new ids
			mColumnVariableIDList = newColIDs;
		}
	}

	
	/**
	 * Map the indices for variable ids held in bitsets associated with a TOGGLE_ID
	 */
	private HashMap reorderColumns(HashMap toggleMap, ArrayList newColIDs) {
		
		// Define holder for reset property <-> bitset map
		HashMap tempPropertyToBitsetMap = new HashMap();
		
		// For each property
		Set propertyKeySet = toggleMap.keySet();
		for (Iterator iter = propertyKeySet.iterator(); iter.hasNext();) {
			
			// Retrieve bitset map for this property id
			String propertyKey 		= (String) iter.next();
			HashMap casidToBitsetMap 	= (HashMap) toggleMap.get(propertyKey);
			HashMap newCasidToBitsetMap = new HashMap();
			
			// Define new empty bitset
			BitSet resetBitSet = new BitSet();
			
			// Get max bit set length across all bitsets
			int maxBitSetLength = getMaxBitSetLength(casidToBitsetMap);
			
			// Loop through bitset length looking for bits that are on
			int startIndex = getStartIndex(casidToBitsetMap);
			// The scan runs from the lowest on bit to the highest length over all rows, so every
			// on bit of this property is visited once.
			for (int k = startIndex; k < maxBitSetLength; k++){

				// Map the old column index k to its new column index
				int newBitSetBitIndex = convertOldBitsetIndexToNewBitsetIndex(new Integer(k), mColumnVariableIDList, newColIDs);
				if(newBitSetBitIndex != -1){
					// For each row associated with this property
					Set caseMapKeySet = casidToBitsetMap.keySet();
					for (Iterator iterCases = caseMapKeySet.iterator(); iterCases.hasNext();) {
						// Retrieve bitset for this row
						int caseID					= ((Integer) iterCases.next()).intValue();
						BitSet bitset 				= (BitSet) casidToBitsetMap.get(caseID);
						
						// Retrieve any new replacement bitset for this row
						BitSet replacementBitset = getRowBitSet(newCasidToBitsetMap, caseID, true);
						
						// If this row has a non-null bitset and this bit is on then we map this bit
						if (bitset != null && bitset.get(k)){
							// Map an existing on bit to a new bit based on the order of variable ids in old and new variable id lists
							replacementBitset.set(newBitSetBitIndex,true);
						}
					}
				}
			}

			// Here we replace the previous property bitset map with a new one
			tempPropertyToBitsetMap.put(propertyKey, newCasidToBitsetMap);
		}
		
		return tempPropertyToBitsetMap;
	}
	
	
	/**
	 * Converts an existing bitset index to a new bitset index based on the order of variable ids in old and new variable id lists
	 * 
	 * @param oldBitsetColumnIndex
	 * @param oldColID
	 * @param newColID
	 * @return newly mapped bitset index
	 */
	private int convertOldBitsetIndexToNewBitsetIndex(Integer oldBitsetColumnIndex, ArrayList oldColID,ArrayList newColID){
		
		int returnVal = -1;
		int currVarId = -1;
		
		// Extract/map old bit set column index to old variable id
		if(oldBitsetColumnIndex.intValue() < oldColID.size()){
			currVarId = ((Integer)oldColID.get(oldBitsetColumnIndex.intValue())).intValue();
		}
		
		// Extract/map old variable id to the new index of this variable id
		if(currVarId != -1){
			returnVal = findBitSetIndex(new Integer(currVarId), newColID);
		}
		
		// Will be -1 if something went wrong
		return returnVal;
	}
	
	
	/**
	 * Finds the index of the variable id / bitset
	 * 
	 * @param currVarId
	 * @param newColID
	 * @return index of old bitset
	 */
	private int findBitSetIndex(Integer currVarId, ArrayList newColID) {
		
		int index = -1;
		for(int j = 0; j < newColID.size(); ++j){
			// With duplicate ids the last match wins, unlike findIndex, which returns the first.
			if(((Integer)newColID.get(j)).intValue() == currVarId.intValue() ){
				index = j;
			}
		}
		
		return index;
	}


	/**
	 * Gets the max bitset length of set bitsets. A bitset length is the first bit up to the last "on" bit.
	 * 
	 * @param bitsetCasidToBitSet
	 * @return
	 */
	private int getMaxBitSetLength(HashMap bitsetCasidToBitSet) {
		int maxBitSetLength = 0;
		for (Iterator iter = bitsetCasidToBitSet.values().iterator(); iter.hasNext();) {
			BitSet ele = (BitSet)iter.next();
			maxBitSetLength = Math.max(maxBitSetLength, ele.length());
		}
		return maxBitSetLength;
	}
	
	
	/**
	 * Returns the first on bit index, a proxy for the first variable column index, of a set of bitsets
	 * 
	 * @param toggleCasidToBitSet
	 * @return
	 */
	private int getStartIndex(HashMap toggleCasidToBitSet) {
	
		// Stays Integer.MAX_VALUE when no bit is set anywhere, so the caller's scan loop does not
		// run.
		int startIndex = Integer.MAX_VALUE;
		for (Iterator iter = toggleCasidToBitSet.values().iterator(); iter.hasNext();) {
			int temp = -1;
			BitSet ele = (BitSet)iter.next();
			temp = ele.nextSetBit(0);
			// Temp =-1 means no bits were set
			if(temp >= 0 ){
				startIndex = Math.min(startIndex, temp);
			}
		}
		
		return startIndex;
	}


	/**
	 * 
	 * Saves the whole table property into a copy object.
	 * 
	 */
	protected CopyTableCellPropertyManager savePropertyWholeTable() {
		CopyTableCellPropertyManager wholeTableProperties = new CopyTableCellPropertyManager(this.mPropertyTypeID,this.mPropertyTypeIDString);
		// Copy type 3: whole table based
		wholeTableProperties.setCopyInfo(CopyTableCellPropertyManager.WHOLE_TABLE_BASED,null,null);
		
		wholeTableProperties.setWholeTableToValue(mWholeTableValue);
		
		return wholeTableProperties;
	}
	
	
	/**
	 * Retrieves the whole column and cell properties for the given columns.
	 * 
	 * @param colIndices variable ids of the columns
	 * @return
	 */
	protected CopyTableCellPropertyManager savePropertySateColumnBased(int[] colIndices) {
		
		HashMap colVarIDsToProperty = copyWholeColumnProperties(colIndices);
		
		// Retrieve rows / cells , note the parameters for this method are row and column indices.
		int[] colIndicesTemp = getColumnIdexesFromVarID(colIndices);
		HashMap property_CasidToBitsetMap = copyCellPropertyInfo(null, colIndicesTemp);
		
		CopyTableCellPropertyManager columnBasedProperties = new CopyTableCellPropertyManager(this.mPropertyTypeID,this.mPropertyTypeIDString);
		// Copy type 1: whole column based
		columnBasedProperties.setCopyInfo(CopyTableCellPropertyManager.COL_BASED, null, colIndicesTemp);
		columnBasedProperties.setPropertyIDToRowBitsetMap(property_CasidToBitsetMap);
		columnBasedProperties.setWholeVarIDToStringMap(colVarIDsToProperty);
		columnBasedProperties.setColumnVariableIDList(mColumnVariableIDList);
		
		return columnBasedProperties;
	}
	
	
	/**
	 * Retrieves the whole row and cell properties for the given rows.
	 * 
	 * @param rowIndices
	 * @return
	 */
	public CopyTableCellPropertyManager savePropertySateRowBased(int[] rowIndices) {
		
		HashMap rowCasIDsToPropertyMap = copyWholeRowProperties(rowIndices);
		HashMap property_CasidToBitsetMap = copyCellPropertyInfo(rowIndices,null);

		CopyTableCellPropertyManager rowBasedProperties = new CopyTableCellPropertyManager(this.mPropertyTypeID,this.mPropertyTypeIDString);
		// Copy type 2: whole row based
		rowBasedProperties.setCopyInfo(CopyTableCellPropertyManager.ROW_BASED, rowIndices, null);
		rowBasedProperties.setPropertyIDToRowBitsetMap(property_CasidToBitsetMap);
		rowBasedProperties.setWholeCaseIDToStringMap(rowCasIDsToPropertyMap);
		rowBasedProperties.setColumnVariableIDList(mColumnVariableIDList);
		
		return rowBasedProperties;
	}
	
	
	
	
	/**
	 * Retrieves cell properties for specified row ids and column indices.
	 * 
	 * @param rowIndices The row ids to store properties for
	 * @param colIndices The column indices to store properties for
	 * @return
	 */
	public CopyTableCellPropertyManager savePropertySateCellBased(int[] rowIndices, int[] colIndices) {
		
		// Retrieve rows / cells
		HashMap property_CasidToBitsetMap = copyCellPropertyInfo(rowIndices, colIndices);

		CopyTableCellPropertyManager cellBasedProperties = new CopyTableCellPropertyManager(this.mPropertyTypeID,this.mPropertyTypeIDString);
		// Copy type 0: cell based
		cellBasedProperties.setCopyInfo(CopyTableCellPropertyManager.CELL_BASED, rowIndices, colIndices);
		// Bit property maps
		cellBasedProperties.setPropertyIDToRowBitsetMap(property_CasidToBitsetMap);
		cellBasedProperties.setColumnVariableIDList(mColumnVariableIDList);
		
		return cellBasedProperties;
	}

	
	/**
	 * For each variable id <-> property mapping, if this variable is in the
	 * list of specified variables, copy the property from this mapping to the new map. 
	 * 
	 * @param colVarIDs
	 * @return
	 */
	private HashMap copyWholeColumnProperties(int[] colVarIDs) {
		// Retrieve column properties
		HashMap colVarIDsToProperty = new HashMap();
		Set keySet = mWholeVarIDToStringMap.keySet();
		for (Iterator iter = keySet.iterator(); iter.hasNext();) {
			int currIndx = ((Integer)iter.next()).intValue();
			for(int j = 0; j < colVarIDs.length; ++j){
				if(colVarIDs[j] == currIndx){
					colVarIDsToProperty.put(new Integer(currIndx), mWholeVarIDToStringMap.get(new Integer(currIndx)));
					break;
				}
			}
		}
		return colVarIDsToProperty;
	}
	
	
	/**
	 * Copy all or some properties for a set of rows
	 * 
	 * @param rowIndices Row indices to copy properties for.
	 * 
	 */
	private HashMap copyWholeRowProperties(int[] rowIndices){
		// Retrieve case id properties
		HashMap rowCasIDsToPropertyMap = new HashMap();
		Set caseIDsKeySet = mWholeCaseIDToStringMap.keySet();
		for (Iterator iter = caseIDsKeySet.iterator(); iter.hasNext();) {
			Integer currIndx = ((Integer)iter.next());
			for(int j = 0; j < rowIndices.length; ++j){
				if(rowIndices[j] == currIndx.intValue()){
					rowCasIDsToPropertyMap.put(currIndx, mWholeCaseIDToStringMap.get(currIndx));
					break;
				}
			}
		}
		return rowCasIDsToPropertyMap;
	}
	
	
	/**
	 * Copies properties for the set of caseIDs and column indices specified
	 * 
	 * @param rowIndices
	 * @param colIndices
	 */
	private HashMap copyCellPropertyInfo(int[] rowIndices, int[] colIndices) {
		
		// Retrieve rows / cells
		HashMap property_CasidToBitsetMap = new HashMap();
		Set propertyMap_KeySet = mPropertyIDToRowBitsetMap.keySet();

		// For each property Map
		for (Iterator iter = propertyMap_KeySet.iterator(); iter.hasNext();) {

			String currPropertyMap_KEY = (String) iter.next();
			HashMap casidToBitsetMap = (HashMap) mPropertyIDToRowBitsetMap.get(currPropertyMap_KEY);

			// Copying Property Info Here
			HashMap casidToBitsetSubMap = new HashMap();

			if(casidToBitsetMap != null){
				if(colIndices == null ){
					colIndices = getColumnIdexes();
				}

				// Loop through columns
				for (int j = 0; j < colIndices.length; j++) {
					// Cache this column
					int currCID = colIndices[j];
					// Null rows means all rows that have a bitset for this property.
					int[] caseIDs = rowIndices == null ? getRowCaseIDsIntegerArray(casidToBitsetMap) : rowIndices;
					// Loop through list of selected rows
					for (int i = 0; i < caseIDs.length; i++) {
						int currCaseID = caseIDs[i];
						BitSet bts = (BitSet) casidToBitsetMap.get(new Integer(currCaseID)); // key
						// The bits set will be null if no cell in that row has the property
						if (bts != null && bts.size() > 0 && bts.get(currCID)) {
							
							// When case ids are saved offset based, store the position of the row
							// within the copied rows instead of the case id
							int offsetIndexIfRequired = currCaseID;
							// With offset-based saving, the row key becomes its position in
							// rowIndices, so a pasted block can be placed at other rows.
							if(saveCasedIDsOffsetBased()){
								offsetIndexIfRequired = i;
							}
							// Don't get rid of original bit set, we are adding a new subset of bit sets here
							BitSet sub_BTS = getRowBitSet(casidToBitsetSubMap, offsetIndexIfRequired, true);				
							sub_BTS.set(currCID);
							
							casidToBitsetSubMap.put(new Integer(offsetIndexIfRequired), sub_BTS);
						}				
					}
				}
			}
			// Every property id gets an entry, even when none of its cells were copied.
			property_CasidToBitsetMap.put(currPropertyMap_KEY, casidToBitsetSubMap);
		}
		return property_CasidToBitsetMap;
	}

	
	
	/**
	 * Updates global property to bit set map with new information from another
	 * TableCellPropertyManager object.  This includes whole table, row and column 
	 * maps.
	 * 
	 * @param other
	 */
	public void updateProperties(CopyTableCellPropertyManager other){
		// Cell properties are always merged first; the whole table, column or row values follow
		// according to the copy type.
		restorePropertiesCellBased(other);
		// Copy type 3: whole table based
		if(other.getCopyType() == 3){
			restorePropertiesWholeTableBased(other);
		}
		// Copy type 1: whole column based
		if(other.getCopyType() == 1){
			restorePropertiesCollBased(other);
		}
		// Copy type 2: whole row based
		if(other.getCopyType() == 2){
			restorePropertiesRowlBased(other);
		}
	}	

	/**
	 * Replaces the whole row properties with those of the other manager.
	 * 
	 * @param other
	 */
	private void restorePropertiesRowlBased(TableCellPropertyManager other) {
		// Clear row based properties
		if(other instanceof CopyTableCellPropertyManager){
			// Whole row values of the copied rows are removed before the copied ones are added.
			clearWholeRows(((CopyTableCellPropertyManager)other).getRowCaseIDs());
		}
		
		// Set row based properties
		HashMap wholeCaseIDMap = other.getWholeCaseIDToStringMap();
		if( wholeCaseIDMap != null){
			Set keySet = wholeCaseIDMap.keySet();
			for(Iterator iter = keySet.iterator(); iter.hasNext();){
				Integer keyVal = (Integer)iter.next();
				mWholeCaseIDToStringMap.put(keyVal, (String)wholeCaseIDMap.get(keyVal));
			}
		}		
	}
		
	/**
	 * Takes the whole table property of the other manager.
	 * 
	 * @param other
	 */
	private void restorePropertiesWholeTableBased(TableCellPropertyManager other) {
		mWholeTableValue = other.getWholeTableValue();
		
	}
	
	/**
	 * Replaces the whole column properties with those of the other manager.
	 * 
	 * @param other
	 */
	private void restorePropertiesCollBased(TableCellPropertyManager other) {
		 HashMap wholeVarID_2_PropertyMap = other.getWholeVarIDToStringMap();
		 
		 // Clear column based properties 
		 if(other instanceof CopyTableCellPropertyManager){
			 // Whole column values of the copied columns are removed before the copied ones are
			 // added.
			 clearWholeColumns(((CopyTableCellPropertyManager)other).getColumns());
		 }
		 
		 // Add new column based properties
		 if(wholeVarID_2_PropertyMap != null && wholeVarID_2_PropertyMap.keySet().size() > 0){
			Set keySet = wholeVarID_2_PropertyMap.keySet();
			for(Iterator iter = keySet.iterator(); iter.hasNext();){
				Integer keyVal = (Integer)iter.next();
				mWholeVarIDToStringMap.put(keyVal, (String)wholeVarID_2_PropertyMap.get(keyVal));
			}
		}	
	}
	
	/**
	 * Merges the cell properties of the other manager into this one.
	 * 
	 * @param other
	 */
	private void restorePropertiesCellBased(TableCellPropertyManager other) {
		
		// Clear previous cell properties from the same row/column locations
		if(other instanceof CopyTableCellPropertyManager){
			CopyTableCellPropertyManager otherCopy = (CopyTableCellPropertyManager)other;
			// Clearing the target cells first means pasted cells replace old ones instead of
			// adding to other properties in those cells.
			clearCells(otherCopy.getRowCaseIDs(), otherCopy.getColumns());
		}
		
		// Restore property bitsets to global bitset HashMaps
		HashMap other_property_CasidToBitsetMap = other.getPropertyIDToRowBitsetMap();
		Set property_MapKeySet = other_property_CasidToBitsetMap.keySet();
		for (Iterator iter_1 = property_MapKeySet.iterator(); iter_1.hasNext();) {
			
			// Retrieve the current property id and related map
			String currProperty = (String) iter_1.next();	
			HashMap current_Property_Casid_2_BitsetMap = (HashMap) other_property_CasidToBitsetMap.get(currProperty);
			
			// Retrieve the related bitset map from global bitset map 
			HashMap global_property_CasidToBitsetMap = getRowToBitSetMap(currProperty,true);
			
			// For each row in the current property map..
			Set currToggleMapKeySet = current_Property_Casid_2_BitsetMap.keySet();
			for (Iterator iter_2 = currToggleMapKeySet.iterator(); iter_2.hasNext();) {
				
				// Retrieve current row id / row bitset from current row
				int currIndx						= ((Integer) iter_2.next()).intValue();
				BitSet currentProperty_BTS 			= (BitSet) current_Property_Casid_2_BitsetMap.get(currIndx);
				
				// Check to see if this bitset has bits set for it?
				if(currentProperty_BTS == null || currentProperty_BTS.size() <=0){
					continue;
				}
				
				// Retrieve bitset for global bitset map for this property using the same row index as the current map
				BitSet global_property_CasidToBitsetMap_BTS = getRowBitSet(global_property_CasidToBitsetMap, currIndx, true);
				
				// Or bitsets for the current toggle property with the global toggle property using the same row index
				global_property_CasidToBitsetMap_BTS.or(currentProperty_BTS);

				// Put the global bitset back into the global map
				global_property_CasidToBitsetMap.put(currIndx, global_property_CasidToBitsetMap_BTS);
			}

		}
	}

	
	/**
	 * Returns the row indices defined in the specified bitset map
	 * 
	 * @param casidToBitsetMap
	 * @return
	 */
	private int[] getRowCaseIDsIntegerArray(HashMap casidToBitsetMap){
		
		Integer[] rowCaseIDs =null;
		// keySet() never returns null, so rowCaseIDs is always set.
		if(casidToBitsetMap.keySet() != null){
			rowCaseIDs =(Integer[]) casidToBitsetMap.keySet().toArray(new Integer[casidToBitsetMap.keySet().size()]);
		}
		int[] intIndices = new int[rowCaseIDs.length];
		for(int j=0; j < rowCaseIDs.length; ++j){
			intIndices[j] = rowCaseIDs[j].intValue();
		}
		
		return intIndices;
	}
	
	
	/**
	 * Gets the case id <-> row (bitset) map with properties based on the specified property id. 
	 * 
	 * @param propertyID property id which is important to the caller
	 * @param savePropertyBased creates and stores a new map when none exists
	 * 
	 * @return the row - bitset map for the specified property
	 */
	private HashMap getRowToBitSetMap(String propertyID, boolean savePropertyBased){
		HashMap rowBitSetToCaseIDmap = null;
		if(mPropertyIDToRowBitsetMap.containsKey(propertyID)){
			rowBitSetToCaseIDmap = (HashMap)mPropertyIDToRowBitsetMap.get(propertyID);
		}
		// If no row BitSet map exists and save property based
		if(rowBitSetToCaseIDmap == null && savePropertyBased){
			// Create a new one and save it
			rowBitSetToCaseIDmap = new HashMap();
			mPropertyIDToRowBitsetMap.put(propertyID, rowBitSetToCaseIDmap);
		}
		return rowBitSetToCaseIDmap;
	}
	

	/**
	 * 
	 * @param rowToBitSetMap 
	 * @param caseID
	 * @param createIfNotExists creates and stores a new bitset when none exists
	 * @return
	 */
	private BitSet getRowBitSet(HashMap rowToBitSetMap, int caseID, boolean createIfNotExists) {
		BitSet row = rowToBitSetMap.containsKey(new Integer(caseID)) ? (BitSet)rowToBitSetMap.get(new Integer(caseID)) : null;
		// If no row exists and we are permenently saving rows to the row -> bitset map
		if(row == null && createIfNotExists){
			// Create a new one and save it
			row = new BitSet();
			rowToBitSetMap.put(caseID, row);
		}
		return row;
	}
	

	/**
	 * Identifier for the property type
	 */
	private int mPropertyTypeID=-1;
	
	/**
	 * Element identifier for the property type
	 */
	private String mPropertyTypeIDString=null;
	


	/**
	 * Returns the entire table based property, or null if none is set
	 * 
	 * @return table property
	 */
	public String getWholeTableValue() {
		return mWholeTableValue;
	}
	
	
	/**
	 * Used In Copy/Paste Functionality To Copy property info from this table property object to the copy object
	 * 
	 * @return propertyIDToRowBitsetMap
	 */
	protected HashMap<String, HashMap<Integer, BitSet>> getPropertyIDToRowBitsetMap() {
		return mPropertyIDToRowBitsetMap;
	}
	
	
	/**
	 * Used In Copy/Paste Functionality To Copy column property info from this table property object to the copy object
	 * 
	 * @return wholeVarIDToStringMap
	 */
	protected HashMap<Integer, String> getWholeVarIDToStringMap() {
		return mWholeVarIDToStringMap;
	}
	
	
	/**
	 * Used In Copy/Paste Functionality To Copy row property info from this table property object to the copy object
	 * 
	 * @return wholeCaseIDToStringMap
	 */
	protected HashMap<Integer, String> getWholeCaseIDToStringMap() {
		return mWholeCaseIDToStringMap;
	}


	
	protected ArrayList<Integer> getColumnVariableIDList() {
		return mColumnVariableIDList;
	}

	
	
	/**
	 * Method copies/pastes the cell properties from index(s) to new location
	 * 
	 * @param srcIndx
	 * @param tarIx
	 */
	public void copyRowProperties(int srcIndx, int[] tarIx) {

		// For each paste instance
		for (int tarIxCount = 0; tarIxCount < tarIx.length; tarIxCount++) {
			
			// Get current paste value
			int currTarIx = tarIx[tarIxCount];

			// Copy over whole row property to tar ix
			String wholeCaseProperty = getWholeRowProperty(srcIndx);
			if(wholeCaseProperty != null){
				// Setting the whole row value first clears the target row's cell bits, which are
				// then replaced by copies of the source.
				setWholeRowToValue(currTarIx, wholeCaseProperty);
			}
			
			Set caseIDToBitSetMaps_KeySet = mPropertyIDToRowBitsetMap.keySet();
			// For each property in the bitset map
			for (Iterator iter = caseIDToBitSetMaps_KeySet.iterator(); iter.hasNext();) {	

				String currProperty = (String) iter.next();
				HashMap caseIDToBitSetMap = (HashMap) mPropertyIDToRowBitsetMap.get(currProperty);

				if (caseIDToBitSetMap != null) {
					// Clone the src bit set
					BitSet bts = (BitSet) caseIDToBitSetMap.get(new Integer(srcIndx));
					if(bts != null){
						// The source bitset is cloned so the source and target rows can be changed
						// apart.
						bts = (BitSet)bts.clone();
					}
					// If the source bitset was not null..
					if (bts != null) {
						// ..add the bitset add the new location
						Integer currTargetIx = new Integer(currTarIx);
						// The target row bitset is replaced, but other properties' bits in that
						// row are not cleared.
						caseIDToBitSetMap.put(currTargetIx, bts);
					}
				}

			}
		}
	}

	/**
	 * Method copies/pastes the properties of a column to new col location
	 * 
	 * @param srcVarId source variable id
	 * @param tarColIx columns indexes which the source variable properties will be stored to
	 */
	public void copyColummnProperties(int srcVarId, int[] tarColIx) {

		// For each target column index index...
		for (int j = 0; j < tarColIx.length; j++) {
			
			// Get reference to current index column index
			int currTarColIx = tarColIx[j];

			// Retrieve the whole column property for the source variable id
			String wholeColumnProperty = getWholeColumnProperty(srcVarId);

			// Put whole column info into target location
			if(wholeColumnProperty != null){
				// Setting the whole column value clears the target column's cell bits before the
				// source bits are copied below.
				setWholeColumnToValue(currTarColIx, wholeColumnProperty);
			}
			
			// Retrieve the source variable id column index
			int srcColIx = getColumnIdexFromVarID(srcVarId);		
			
			// For each property mapping...
			Set caseIDToBitSetMaps_KeySet = mPropertyIDToRowBitsetMap.keySet();
			for (Iterator iter = caseIDToBitSetMaps_KeySet.iterator(); iter.hasNext();) {
				// Retrieve the current property id
				String currProperty = (String) iter.next();
				// Retrieve the current property's row <-> bitset mapping
				HashMap caseIDToBitSetMap = (HashMap) mPropertyIDToRowBitsetMap.get(currProperty);
				// If the case id <-> bitset mapping is null then the 
				// whole column is the only place the property is stored. We already copied that info over above
				if (caseIDToBitSetMap != null) {
					// For each row in the row <-> bitset mapping..
					for (Iterator iterRows = caseIDToBitSetMap.keySet().iterator(); iterRows.hasNext();) {
						// Retrieve the current row id
						int currRowIx = ( (Integer) iterRows.next()).intValue();
						// Retrieve the current bits for the row id
						BitSet bts = (BitSet) caseIDToBitSetMap.get(currRowIx);
						// If there are bits for this row and if this bitset has the src column index set then set the same for the 
						// target column index
						if (bts != null && bts.get(srcColIx)) {
							// If the source variable is not in the list, srcColIx is -1 and
							// bts.get throws IndexOutOfBoundsException.
							bts.set(currTarColIx);
						}
					}
				}
			}
		}
	}

	
	/**
	 * Invoked when a data document is loaded (parsed)
	 * 
	 * @param doc
	 */
	public void restore(Document doc) {
		restore(doc, null);
	}

	
	/**
	 * Invoked when a data document is loaded (parsed)
	 * 
	 * @param doc
	 * @param newCollIDs
	 */
	public void restore(Document doc, ArrayList<Integer> newCollIDs) {

		// Remove any old information
		clearAllPropertyInfo();
		// The column list is replaced before parsing, so WHOLE_COL variable ids and ROW_INFO
		// ranges are resolved against newCollIDs; a null list makes range parsing and column
		// lookups throw.
		mColumnVariableIDList=newCollIDs;
		
		NodeList nodeList = doc.getElementsByTagName(mPropertyTypeIDString);
		
		// For each property type node in Doc
		for (int item = 0; item < nodeList.getLength(); item++) {
			// Every pass reads item(0), so only the first matching property element is restored,
			// once per element found.
			Node node = nodeList.item(0);
		
			if (node != null) {
				restorePropertyInfo(node.getChildNodes());
			}
		}
			
	}

	
	
	private void clearAllPropertyInfo(){
		mPropertyIDToRowBitsetMap = new HashMap();
		mWholeVarIDToStringMap = new HashMap();
		mWholeCaseIDToStringMap = new HashMap();
		mWholeTableValue = null;
	}
	

	/**
	 * Restore the whole case id information into the case id = propery value map
	 * 
	 * @param caseProperties Colon separated string. Where a caseid value is separate from a property value by an equal sign.
	 * 
	 * 
	 */
	private void restoreWholeRowPropertyInfo(String caseProperties){
		ArrayList pairs = getPairs(caseProperties);
		for(int j = 0; j < pairs.size(); ++j){
			String pair[] = (String[])pairs.get(j);
			// Setting rows one by one also clears their restored cell bits and adds row-column
			// intersections; WHOLE_ROW should come before PROPERTY_INFO if cell bits are to
			// survive.
			setWholeRowToValue(new Integer(pair[0]).intValue(), pair[1]);
		}
	}
	
	
	private void restoreWholeColumnPropertyInfo(String varProperties){
		// We store column properties by variable id
		ArrayList pairs = getPairs(varProperties);
		for(int j = 0; j < pairs.size(); ++j){
			String pair[] = (String[])pairs.get(j);
			int currColIndx = new Integer(pair[0]).intValue();
			int []colIX  = getColumnIdexesFromVarID(new int[]{currColIndx});
			// Column indices not found are left 0, so the variable id is also looked up directly.
			if(colIX != null && getColumnIdexFromVarID(currColIndx) > -1){
				setWholeColumnToValue(colIX[0], pair[1]);
			}
		}
	}

	
	/**
	 * Splits text into key/value pairs.
	 * Input format should be:
	 *     :key1=value1:key2=value3
	 * @param text
	 */
	private ArrayList getPairs(String text) {
		
		ArrayList pairs = new ArrayList();
		if(text != null && text.length() > 0){
			String []pairDetails = text.trim().split(":");
			for(int j = 0; j < pairDetails.length; ++j){
				String pair[] = pairDetails[j].trim().split("=");
				// Pairs without "=" or with an empty key or value are skipped; a value containing
				// "=" keeps only the part before the second "=".
				if(pair != null && pair.length > 1){
					if(pair[0].trim().length() > 0 && pair[1].trim().length() > 0){
						pairs.add(pair);
					}
				}
			}
		}
		
		return pairs;
	}
	
	
	/**
	 * Invoked by restore to parse the XML elements and assign properties
	 * 
	 * @param currNodeList
	 */
	private void restorePropertyInfo(NodeList currNodeList) {

		// Loops through the xml information
		for (int i = 0; i < currNodeList.getLength(); i++) {

			// Retrieves the node
			Node node = currNodeList.item(i);
			
			// Retrieves information from those nodes that have property
			// information in them
			String currName = node.getNodeName();
			// Restore toggle based info
			if (currName.equals(PROPERTY_INFO)) {

				// Retrieves the value of the property id which the
				// rows will be assigned to
				NamedNodeMap map = node.getAttributes();
				Node col_value2 = map.getNamedItem(PROPERTY_ID);

				// Sets properties for each row that has the property
				NodeList colList = node.getChildNodes();
				// A PROPERTY_INFO element without PROPERTY_ID throws NullPointerException here.
				restoreRowInfo(col_value2.getNodeValue(), colList);

			}
			// Restore whole row based info
			if (currName.equals(WHOLE_ROW)) {

				// Retrieves the row information
				NamedNodeMap map = node.getAttributes();
				Node casidsNode = map.getNamedItem(CASE_IDS);
				if(casidsNode !=null ){
					// Set the property
					this.restoreWholeRowPropertyInfo(casidsNode.getNodeValue());
				}
			}
			// Restore whole column based info
			if (currName.equals(WHOLE_COL)) {

				// Retrieves the column information
				NamedNodeMap map = node.getAttributes();
				// Retrieves the property information
				Node varIDsNode = map.getNamedItem(VAR_IDS);
				if(varIDsNode != null){
					this.restoreWholeColumnPropertyInfo(varIDsNode.getNodeValue());
				}
			}
			// Add whole table property
			else if (currName.equals(WHOLE_TABLE)) {
				NamedNodeMap map = node.getAttributes();
				Node wholeTableNode = map.getNamedItem(VALUE);
				if(wholeTableNode != null){
					// A blank value is stored as no whole table value.
					mWholeTableValue = (wholeTableNode.getNodeValue().trim().length() > 0 ? wholeTableNode.getNodeValue() : null);
				}
			}
		}
	}

	
	/**
	 * This method restores the rows of a single property
	 * 
	 * @param toggleName
	 * @param currRowList
	 */
	private void restoreRowInfo(String toggleName, NodeList currRowList) {

		// Loop through row info
		for (int i = 0; i < currRowList.getLength(); i++) {

			// Retrieve current node
			Node currRowInfoNode = currRowList.item(i);
			String currNodeName = currRowInfoNode.getNodeName();

			// Retrieves information from those nodes that have property
			// information in them
			if (currNodeName.equals(ROW_INFO)) {

				NamedNodeMap map = currRowInfoNode.getAttributes();
				if (map != null) {
					Node bitsOnCols = map.getNamedItem(COL_BITS_ON);
					Node caseid = map.getNamedItem(ROW_CASE_ID);
					// Sets properties for each row that has the
					// property id
					if (bitsOnCols != null && caseid != null) {

						String colIDsAsString = bitsOnCols.getNodeValue();

						// Turns on the property for columns in this row
						restoreCellProperties(caseid.getNodeValue(), colIDsAsString, toggleName);

					}
				}
			}
		}
	}

	
	/**
	 * Creates and Appends Property Information Xml To The Data Document File
	 * 
	 */
	public void appendXML(Document doc) {	
		appendXML(doc, null, null);
	}

		
	/**
	 * Creates and Appends Property Information Xml To The Data Document File
	 * 
	 * @param doc
	 * @param rowIDsToSave row ids which will have their property for storage. Use null for all rows.
	 * @param colIndicesToSave column indices which will have their property for storage. Use null for all columns.
	 */
	public void appendXML(Document doc, int[] rowIDsToSave, int[] colIndicesToSave) {
		
		int[] colIXToSave;
		if(colIndicesToSave != null){
			colIXToSave = colIndicesToSave;
		}
		else{
			colIXToSave = this.getColumnIdexes();
		}

		// Each layer in the XML is for a particular property type
		Element parent = doc.getDocumentElement();
		Element firstLayerToSet = doc.createElement(mPropertyTypeIDString);
		
		// Write Whole Table Information Out
		appendWholeTableXML(doc, firstLayerToSet);

		// Write Out Whole Column Information
		appendWholeVarIDXML(doc, firstLayerToSet, this.getVariableIDsFromColumnIndexs(colIXToSave));
		
		// Write Out Whole Row Information
		appendWholeCaseIDXML(doc, rowIDsToSave, firstLayerToSet);

		// Writes each property if there are any at all
		// NOTE:- Hashmap contains no Hashmaps when all property are removed from the active data document
		Set caseidTo_Property_KeySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iter = caseidTo_Property_KeySet.iterator(); iter.hasNext();) {
			String currIndx = (String) iter.next();
			Element elepropertyInfoNames = savePropertyXML(doc, currIndx, rowIDsToSave,colIXToSave);
			firstLayerToSet.appendChild(elepropertyInfoNames);
		}
		
		parent.appendChild(firstLayerToSet);
	}


	/**
	 * Stores the property using 2 columns, a row column and a column in that row used for toggling certain properties.
	 * 
	 * @param doc
	 * @param currIndx
	 * @param rowIndicesToSave Rows to save , use null for all rows.
	 * @param colIndicesToSave
	 * @return
	 */
	private Element savePropertyXML(Document doc, String currIndx, int[] rowIndicesToSave,int[] colIndicesToSave) {

		Element elepropertyInfoNames = doc.createElement(PROPERTY_INFO);
		
		// Set property id name
		elepropertyInfoNames.setAttribute(PROPERTY_ID, "" + currIndx);
		
		// Retrieves the info about it's toggle values
		HashMap casidToBitSetMap = ((HashMap) mPropertyIDToRowBitsetMap.get(currIndx));
		
		int[] caseids;
		if(rowIndicesToSave != null){
			caseids = rowIndicesToSave;
		}
		else{
			caseids = getIntegerKeySetAsIntArray(casidToBitSetMap.keySet());
		}
		if(caseids != null){

			int caseIdCount=-1;
			for(int index:caseids){
				// The counter advances even for case ids with no bitset, so offset-based ids are
				// positions within caseids, matching the positions used when copying rows.
				caseIdCount++;
				// Continue on in the case that we have a save index that is not associated with a property bitset map
				if(casidToBitSetMap.containsKey(index)==false){
					continue;
				}
				// Retrieve the currently stored bitset
				BitSet storedBitSet = (BitSet)casidToBitSetMap.get(index);
				// The stored bitset is cloned so filtering out unsaved columns does not change the
				// live property.
				BitSet bts = (BitSet)storedBitSet.clone();
				
				// Here we filter out those columns that we are NOT saving. Note if the requested indices is have a length > 0 , we filter. 
				if(colIndicesToSave != null && colIndicesToSave.length > 0){
					
					// Here we limit those columns we need to save. Note that this is based on column indexes not byte bit set indexes
					int originalMaxBitSetLength = getMaxBitSetLength(casidToBitSetMap);
					// The bound is the longest bitset among all rows of this property, so every
					// bit of this row's copy below it is checked.
					for(int bitSetIndex = 0; bitSetIndex < originalMaxBitSetLength;bitSetIndex++){
						// if we dont need to save this particular column index then reset that bit to off
						if(TablePropertyManager.listContains(colIndicesToSave, bitSetIndex) == false){
							// Turn the property OFF if not saving this bit
							bts.set(bitSetIndex,false);
						}
					}
				}
				
				// Determine an offset for current column
				int offsetIfRequired = -1;
				if(colIndicesToSave != null && colIndicesToSave.length > 0){
					// The offset is the first requested column, not the smallest, so
					// colIndicesToSave should be in ascending order for the relative indices to
					// stay non-negative.
					offsetIfRequired = colIndicesToSave[0];
				}
				
				// Takes the bitset info and puts it into one colon separated field
				String bitSetAsString = createBitSetStringRepresentation(bts, offsetIfRequired);

				// Make sure the bitset represents something
				if(bts != null && bts.size() > 0){
					// Creates elements and sets their attributes
					Element eleColInfoNames = doc.createElement(ROW_INFO);
					
					int offsetIDIfRequired = index;
					if(this.saveCasedIDsOffsetBased()){
						// Store the position within the saved rows instead of the case id
						offsetIDIfRequired = caseIdCount;
					}
					
					eleColInfoNames.setAttribute(ROW_CASE_ID, ""+ (offsetIDIfRequired));
					eleColInfoNames.setAttribute(COL_BITS_ON, bitSetAsString);
					elepropertyInfoNames.appendChild(eleColInfoNames);
				}
			}
		}
		return elepropertyInfoNames;
	}
	
	
	/**
	 * Saves whole table info xml
	 * 
	 * @param doc
	 * @param firstLayerToSet
	 */
	private void appendWholeTableXML(Document doc, Element firstLayerToSet){
		
		// Save the table wide property
		Element wholeTable = doc.createElement(WHOLE_TABLE);
		if(wholeTable != null){
			// A null whole table value reaches setAttribute here; the element is always appended.
			wholeTable.setAttribute(VALUE, mWholeTableValue);
		}
		
		// Appends whole table property
		if(wholeTable != null){
			firstLayerToSet.appendChild(wholeTable);
		}
		
	}
	
	/**
	 * Saves whole row info xml
	 * 
	 * @param doc
	 * @param rowIndicesToSave
	 * @param firstLayerToSet
	 */
	private void appendWholeCaseIDXML(Document doc, int[] rowIndicesToSave, Element firstLayerToSet){
		if (mWholeCaseIDToStringMap.size() > 0) {
			
			Element wholeCaseValues = doc.createElement(WHOLE_ROW);
			String wholeCaseValuesAsString = null;
		
			// With offset-based saving, each written id is the position within rowIndicesToSave,
			// e.g. ids {12, 40} are written as 0 and 1.
			wholeCaseValuesAsString = createIDToPropertyStringRepresentation(mWholeCaseIDToStringMap, rowIndicesToSave, saveCasedIDsOffsetBased());
		
			
			if(wholeCaseValuesAsString != null){
				wholeCaseValues.setAttribute(CASE_IDS, wholeCaseValuesAsString);
			}
			// Add whole case ids
			if (wholeCaseValues != null) {
				firstLayerToSet.appendChild(wholeCaseValues);
			}
		}
	}
	
	
	/**
	 * Saves whole column info xml
	 * 
	 * @param doc
	 * @param firstLayerToSet
	 * @param columnIndices variable ids which will be saved to be restored after a paste/save operation
	 */
	private void appendWholeVarIDXML(Document doc, Element firstLayerToSet, int[] columnIndices){
		if (mWholeVarIDToStringMap.size() > 0) {
			
			Element wholeColValues = doc.createElement(WHOLE_COL);
			String wholeColValuesAsString = null;
			
			wholeColValuesAsString = createIDToPropertyStringRepresentation(mWholeVarIDToStringMap, columnIndices, saveVARIDsOffsetBased());
			
			if(wholeColValuesAsString != null){
				wholeColValues.setAttribute(VAR_IDS, wholeColValuesAsString);
			}
			
			// Add whole var ids
			if (wholeColValuesAsString != null) {
				firstLayerToSet.appendChild(wholeColValues);
			}
		}
	}

	
	/**
	 * @param colIndexes
	 * @return
	 */
	private HashMap createWholeVarIDToStringSubMap(int[] colIndexes){
		HashMap subMap = new HashMap();
		
		Set keySet = mWholeVarIDToStringMap.keySet();
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			Integer key = (Integer) iterator.next();
			int colIndex = getColumnIdexFromVarID(key.intValue());
			if(colIndex != -1){
				if(TablePropertyManager.listContains(colIndexes, colIndex)){
					subMap.put(key,mWholeVarIDToStringMap.get(key));
				}
			}
		}
		
		return subMap;
	}
	
	
	/**
	 * Creates the ":id=value" representation of the given ids, or of all keys if none are given.
	 * 
	 * @param idToPropertyMap
	 * @param desiredIndexes
	 * @param offSetIndexes write the position within the ids instead of the id
	 */
	private String createIDToPropertyStringRepresentation(HashMap idToPropertyMap, int[] desiredIndexes, boolean offSetIndexes) {
				
		StringBuffer wholeAsString = new StringBuffer();
		int [] toSave 	= null;
		if(desiredIndexes == null ){
			toSave =  getIntegerKeySetAsIntArray(idToPropertyMap.keySet());
		}
		else{
			toSave = desiredIndexes;			
		}
		
		if(toSave != null){
			int count = -1;
			for(int key:toSave){
				count++;
				String value = (String)idToPropertyMap.get(key);
				if(value!=null){
					int offsetIDIfRequired = key;
					// Positions count every entry of toSave, including ids without a value, so
					// offsets stay aligned with the desired index order.
					if(offSetIndexes){
						offsetIDIfRequired = count;
					}
					wholeAsString.append(":"+offsetIDIfRequired+"="+value);
				}
			}
		}
		// Returns null, not an empty string, when no pair was written.
		return wholeAsString.length() > 0 ? wholeAsString.toString() : null;
	}


	/**
	 * Creates the ":id=value" representation of all keys of the map.
	 * 
	 * @param idToPropertyMap
	 */
	private String createIDToPropertyStringRepresentation(HashMap idToPropertyMap) {
			
		StringBuffer wholeAsString = new StringBuffer();

		for(Iterator iter = idToPropertyMap.keySet().iterator(); iter.hasNext();){
			Integer key = (Integer)iter.next();
			String value = (String)idToPropertyMap.get(key);
			if(value!=null){
				wholeAsString.append(":"+key+"="+value);
			}
			
		}
		
		return wholeAsString.length() > 0 ? wholeAsString.toString() : null;
	}
	
	
	/**
	 * Take a bitset and create a string representation delimiting by colons.  
	 * Column ranges are split with hyphens eg. a property applied to columns
	 * 0-2 and 4 would be stored as 0-2:4.
	 * 
	 * Note that if a colIndexOffset is supplied the indexes are written relative to it. Do not use this
	 * if the column has specific absolute indexes that reflect some special on-off position in the data frame.
	 * Note this method is called on a case by case basis.
	 * 
	 * @param bitSet
	 * @param offsetRef
	 * @return
	 */
	private String createBitSetStringRepresentation(BitSet bitSet, int offsetRef) {

		StringBuffer commaColSepList = new StringBuffer();
		
		// size() is the allocated capacity, not the number of on bits, so an all-off bitset still
		// enters this block.
		if (bitSet != null && bitSet.size() > 0) {
			
			// Loop through bitset
			int start = -1;
			int end = -1;
			// For each bitset bit..
			for (int j = 0; j < bitSet.length();j++){
				// If this is an "on" cell add the column index to string builder.
				if(bitSet.get(j)){
					// Set the starting column index 
					if(start == -1){
						// With an offset, indices are written relative to it, e.g. bits 5-7 with
						// offsetRef 5 become ":0-2".
						start = (offsetRef != -1 ? j - offsetRef : j);
					}
					else{
						// Set the ending column index
						end = (offsetRef != -1 ? j - offsetRef : j);
					}
				}
				else{
					// This cell is off therefore create string representation here
					if(start != -1){
						// If the end was not encountered, then we just have a single entry
						if(end == -1){
							commaColSepList.append(":"+start);
						}
						else{
							// We have a range of indexes, specify
							commaColSepList.append(":"+start +"-"+end);
						}
					}
					// Reset the range...On to off bit
					start = -1;
					end = -1;
				}
			}
			
			// Turn string rep if the bitset ended with all "on" columns
			if(start != -1 && end == -1){
				// No end value last value is "on" so add just the index
				commaColSepList.append(":"+start);
			}
			else{
				// Add range info
				commaColSepList.append(":"+start +"-"+end);
			}
	
		}
		return commaColSepList.toString();
	}



	
	


	/**
	 * Saving a document, save the cases id or save the case id's offsets
	 */
	int mSaveMethod = SAVE_AS_IS;
	public static final int SAVE_AS_IS = 0;
	public static final int SAVE_ONLYCASEID_OFFSETBASED = 1;
	public static final int SAVE_ALL_OFFSETBASED = 2;

	/**
	 * @param rowOrIXEmuration one of SAVE_AS_IS, SAVE_ONLYCASEID_OFFSETBASED, SAVE_ALL_OFFSETBASED
	 */
	public void setSaveMethod(int rowOrIXEmuration) {
		mSaveMethod = rowOrIXEmuration;
	}
	
	
	public int getSaveMethod(){
		return mSaveMethod;
	}
	
	/**
	 * Return true if case ids are going to be saved based on offsets, 
	 * otherwise false if they are to be saved as the actual case ids.
	 * 
	 * @return
	 */
	public boolean saveCasedIDsOffsetBased(){	
		// Case ids are offset-based for both offset methods; variable ids only for
		// SAVE_ALL_OFFSETBASED.
		return (mSaveMethod == SAVE_ALL_OFFSETBASED || mSaveMethod == SAVE_ONLYCASEID_OFFSETBASED);
	}
	
	
	/**
	 * Return true if variable ids are going to be saved based on offsets, 
	 * otherwise false if they are to be saved as the actual variable ids.
	 * 
	 * @return
	 */
	public boolean saveVARIDsOffsetBased(){	
		return (mSaveMethod == SAVE_ALL_OFFSETBASED);
	}
	

	/**
	 * Maps the stored row and column offsets to the new case ids and variable ids.
	 * 
	 */
	public void updateFromOffsetsToIDS(int[] olIX, int[]newIX, ArrayList<Integer> oldCollIX, ArrayList<Integer> newCollIX) {
		
		HashMap newRow2Propety = new HashMap();
		HashMap newCol2Propety = new HashMap();
		
		if(olIX != null && newIX != null){
			for(int j=0; j < olIX.length; ++j){
				String property = mWholeCaseIDToStringMap.get(new Integer(olIX[j]));
				if(property != null){
					// Rows are paired by position: olIX[j] maps to newIX[j], and extra old ids
					// without a partner are dropped.
					if(j < newIX.length){
						newRow2Propety.put(new Integer(newIX[j]), property);
					}
				}
			}
		}
		else{
			newRow2Propety = new HashMap();
		}
		
		if(oldCollIX != null  && newCollIX != null ){
			for(int j=0; oldCollIX != null && j < oldCollIX.size(); ++j){
				int colID = oldCollIX.get(j).intValue();
				String property = mWholeVarIDToStringMap.get(colID);
				// The old column value is an offset into the new variable ids
				if(colID < newCollIX.size()){
					newCol2Propety.put(newCollIX.get(colID), property);
				}				
			}
		}
		else{
			newCol2Propety = new HashMap();
		}
		
		mWholeCaseIDToStringMap = newRow2Propety;
		mWholeVarIDToStringMap = newCol2Propety;
		
		HashMap newPropertyMap = new HashMap();
		if(olIX != null  && newIX != null ){
			Set propertyIDToRowBitsetMapKeySet = mPropertyIDToRowBitsetMap.keySet();
			for (Iterator propertyIter = propertyIDToRowBitsetMapKeySet.iterator(); propertyIter.hasNext();) {
				
				String propertyID = (String) propertyIter.next();
				HashMap bitsetMap = (HashMap)mPropertyIDToRowBitsetMap.get(propertyID);
				
				HashMap newBitSetMap = new HashMap();
				for(int j=0; j < olIX.length; ++j){
					BitSet bts = (BitSet)bitsetMap.get(olIX[j]);
					if(bts != null){
						if(j < newIX.length){
							// Bitsets are cloned so the new map shares no bitset with the replaced
							// one.
							newBitSetMap.put(newIX[j], bts.clone());
						}
					}
				}
				if(newBitSetMap.size() > 0 ){
					newPropertyMap.put(propertyID, newBitSetMap);
				}
				
			}
		}
		
		// When either row array is null, all cell properties are dropped, not kept.
		mPropertyIDToRowBitsetMap = newPropertyMap;
		
		// Column indices inside bitsets are kept as is; only the column to variable mapping is
		// replaced.
		mColumnVariableIDList = newCollIX;
		
	}


	/**
	 * @return the unique set of case indexes.
	 */
	public ArrayList<Integer> getUniqueRowCaseIDs() {
		ArrayList rowIDs = getIntegerKeySetAsList(mWholeCaseIDToStringMap.keySet());
		if(rowIDs  == null){
			rowIDs = new ArrayList();
		}
		Set keySet = mPropertyIDToRowBitsetMap.keySet();
		for (Iterator iter = keySet.iterator(); iter.hasNext();) {
			String propertyID = (String) iter.next();
			// The check is linear per id, so the result keeps the first-seen order with no
			// duplicates.
			int[] ids = getIntegerKeySetAsIntArray(((HashMap)mPropertyIDToRowBitsetMap.get(propertyID)).keySet());
			for(int id:(ids != null ? ids : new int[0])){
				if(rowIDs.contains(id) == false){
					rowIDs.add(id);
				}
			}
		}
		return rowIDs;
	}
	
	
	/**
	 * @return the unique set of var ids property objects.
	 */
	public ArrayList<Integer> getUniqueVarIDs() {
		return getVarIDs();
	}
	
	
	public ArrayList<Integer> getVarIDs() {
		ArrayList varIDs = new ArrayList();
		int []intVarIds = getIntegerKeySetAsIntArray(mWholeVarIDToStringMap.keySet());
		if(intVarIds != null){
			for(int id:intVarIds){
				varIDs.add(id);
			}
		}
		return varIDs;
	}
	
}
