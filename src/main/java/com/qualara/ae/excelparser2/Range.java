/*
 * Holds an immutable rectangular block of sheet cells as four zero-based, inclusive bounds fixed
 * by the constructor.
 */
package com.qualara.ae.excelparser2;

/**
 * A rectangular block of a sheet: zero-based, inclusive start and end columns and rows.
 */
public class Range {

	private final int startColumn;
	private final int startRow;
	private final int endColumn;
	private final int endRow;

	/**
	 * Arguments run column first, then row, for the start corner and then the end corner.
	 */
	public Range(int startColumn, int startRow, int endColumn, int endRow) {
		this.startColumn = startColumn;
		this.startRow = startRow;
		this.endColumn = endColumn;
		this.endRow = endRow;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public int getStartRow() {
		return startRow;
	}

	public int getEndColumn() {
		return endColumn;
	}

	public int getEndRow() {
		return endRow;
	}

	@Override
	public String toString() {
		// For example, new Range(0, 2, 3, 5) prints "Range [0,2 - 3,5]".
		return "Range [" + startColumn + "," + startRow + " - " + endColumn + "," + endRow + "]";
	}
}
