package com.qualara.java_client.ui.dialogs.complex_samples;

import java.util.Comparator;
import java.util.Vector;

/**
 * This class uses for storing value information and also
 * corresponding table and cell editor information.
 */
public class CellInformation implements Comparator {
		
	private int mColPos;
	private int mRowPos;
	private Object mValue;
	private Vector<Object> mEditorValues;
	
	/**
	 * Constructor for the cell value, its position
	 * and its corresponding editor values.
	 */
	public CellInformation(Object value, Vector<Object> editorInfo,
			int colPos, int rowPos) {
		mColPos = colPos;
		mRowPos = rowPos;
		mValue = value;
		mEditorValues = editorInfo;
	}
	/**
	 * Method to return the column index.
	 */
	int getColumnIndex() {
		return mColPos;
	}
	/**
	 * Method to return the row index.
	 */
	int getRowIndex() {
		return mRowPos;
	}
	/**
	 * Method to return the corresponding cell value.
	 */
	Object getCellValue() {
		return mValue;
	}
	
	public Vector<Object> getCellEditorValues() {
		return mEditorValues;
	}
	/* Comparator implementation: 0 for the same column, row and value, -1 otherwise.
	 */
	public int compare(Object arg, Object arg1) {
		CellInformation cell1 = (CellInformation )arg;
		CellInformation cell2 = (CellInformation )arg1;
		if (cell1.mColPos == cell2.mColPos) {
			if (cell1.mRowPos == cell2.mRowPos) {
				// Null values match only when both cells' values are null
				// and column and row match.
				if (cell1.mValue == null ? cell2.mValue == null : cell1.mValue.equals(cell2.mValue)) {
					// if return value is 0 then we will recognize 
					// its same cell  
					return 0;
				}
			}
		}
		return -1;
	}
}
