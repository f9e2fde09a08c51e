package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.multispan_table.AttributiveCellTableModel;

import java.util.Arrays;
import java.util.Vector;

@SuppressWarnings("serial")
public abstract class ARBaseTableModel extends AttributiveCellTableModel implements
		Cloneable {
	
	protected  boolean[][] mRowFlags = null;
	
	/**
	 * Constructor
	 * 
	 * @param sourceValues vector of row data
	 * @param columnNames column header names
	 */
	public ARBaseTableModel(Vector<Object> sourceValues, String[] columnNames) {
		super();
		// The row flags and merged cells are worked out only after the data is in place, because
		// both are derived from the rows.
		setDataVector(sourceValues, new Vector(Arrays.asList(columnNames)));
		setRowFlags();
		mergeCells();
	}
	
	public void init() {
		// This clears the rows only, and does not touch mRowFlags or the merged cells.
		dataVector.clear();
	}
	
	public boolean[][] getRowFlags() {
		return mRowFlags;
	}
	
	/**
	 * Set the row flags.
	 */
	protected abstract void setRowFlags();
	
	/**
	 * Merge the table cells.
	 */
	protected abstract void mergeCells();
}
