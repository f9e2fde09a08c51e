package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;

/**
 * A cell of a light table together with its place in the table grid (row and column), as handed
 * out for selections and ranges. A secondary cell belongs to a secondary selection area.
 */
public class ExCellData {

	/**
	 * Not final, because the cell may be filled in after construction; row and column stay fixed.
	 */
	private CellData mCelldata;
	private final int mRow;
	private final int mColumn;
	/**
	 * False until setSecondary is called.
	 */
	private boolean mSecondary;

	/** @param celldata the cell, or null when only the position is known */
	public ExCellData(CellData celldata, int row, int column) {
		mCelldata = celldata;
		mRow = row;
		mColumn = column;
	}

	public CellData getCelldata() {
		return mCelldata;
	}

	public void setCelldata(CellData celldata) {
		mCelldata = celldata;
	}

	public int getRow() {
		return mRow;
	}

	public int getColumn() {
		return mColumn;
	}

	public boolean isSecondary() {
		return mSecondary;
	}

	public void setSecondary(boolean secondary) {
		mSecondary = secondary;
	}
}
