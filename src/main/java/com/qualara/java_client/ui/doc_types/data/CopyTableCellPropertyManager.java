package com.qualara.java_client.ui.doc_types.data;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;

/**
 * Container for copied data from the DataView Table
 * Contains representations of the properties for the copied data
 */
public class CopyTableCellPropertyManager extends TableCellPropertyManager
{
	/** The kind of copy: cell, column, row or whole table based. */
	int mCopyType;
	
    /** Array containing the column IDs that were copied. */
	int[] mCols;

    /** Array containing the row IDs that were copied. */
	int[] mRowCaseIDs;
	
	/** Represents the row based copied data */
	public static final int ROW_BASED = 2;
	
	/** Represents the column based copied data */
	public static final int COL_BASED = 1;
	
	/** Represents the copied data that is only from one cell */
	public static final int CELL_BASED = 0;
	
	/** Represents the copied data that has all cells selected */
	public static final int WHOLE_TABLE_BASED = 3;
	
	/** 
	 * Construct a copy table cell property manager with the given type and name.
     * @param type type of this table cell property manager
     * @param name this table cell property manager name
	 */
	public CopyTableCellPropertyManager(int type, String name)
	{
		super(type, name);
	}
	
	/**
	 * Sets the map of property ID to bitset map.
	 * Call prior to use in a paste operation.
	 * @param map a map containing a map of property id to bitset. 
	 *        Map property ID to map of variable ID/property value to case IDs.
	 */
	public void setPropertyIDToRowBitsetMap(HashMap<String, HashMap<Integer, BitSet>> map)
	{
		// The map is stored as given, not copied, so later changes by the caller show through
		// here.
		mPropertyIDToRowBitsetMap = map;
	}
	
	/**
	 * Set the map of whole column based properties for clipboard.
	 * @param map map of variable properties (whole column based). 
	 */
	public void setWholeVarIDToStringMap(HashMap<Integer, String> map)
	{
		mWholeVarIDToStringMap = map;
	}
	
	/**
	 * Set the map of whole row based properties for clipboard.
	 * @param map map of case properties (whole row based). 
	 */
	public void setWholeCaseIDToStringMap(HashMap<Integer, String> map)
	{
		mWholeCaseIDToStringMap = map;
	}
	
	/**
	 * Call prior to use in a paste operation
	 * @param list array var ids that have a property not equal to the default.
	 */
	public void setColumnVariableIDList(ArrayList<Integer> list)
	{
		mColumnVariableIDList = list;
	}
	
	/**
	 * Sets a whole table based paste string value
	 * @param wholeTableValue String value for whole table
	 */
	public void setWholeTableToValue(String wholeTableValue)
	{
		mWholeTableValue = wholeTableValue;
	}
	
	/**
	 * Sets the copy type and row and column information
	 * @param copyType CELL_BASED, COL_BASED, ROW_BASED or WHOLE_TABLE_BASED
	 * @param rowDefs Array of copied row definitions
	 * @param cols Array of copied columns
	 */
	public void setCopyInfo(int copyType, int[] rowDefs, int[] cols)
	{
		// The arrays are kept by reference; getColumns and getRowCaseIDs hand back the same
		// arrays, so callers that change them change this copy record.
		mCopyType = copyType;
		// No check ties copyType to the arrays; a CELL_BASED copy may still carry several rows or
		// columns.
		mRowCaseIDs = rowDefs;
		mCols = cols;
	}

	/**
	 * Gets the array of column indices that were copied.
	 * @return col indices that were copied
	 */
	public int[] getColumns()
	{
		return mCols;
	}

	/**
	 * Gets the row definitions that were copied.
	 * @return array of row IDs
	 */
	public int[] getRowCaseIDs()
	{
		return mRowCaseIDs;
	}

	/**
	 * Gets whether this copied data is CELL_BASED, COL_BASED, ROW_BASED or WHOLE_TABLE_BASED
	 * @return this copied data's type
	 */
	public int getCopyType()
	{
		return mCopyType;
	}
}
