package com.qualara.uitools.controls.multispan_table;

/**
 * The merged cells of an AttributiveCellTableModel. A merged block is kept at its top-left cell as
 * its size (rows, columns); every other cell of the block is hidden and holds the negative offset
 * back to the top-left cell.
 */
public interface ICellSpan {
	/**
	 * Indexes into the pair getSpan returns. A 2 by 3 block at (1, 1) gives getSpan(1, 1) = {2, 3}
	 * and getSpan(2, 3) = {-1, -2}.
	 */
	int ROW = 0;
	int COLUMN = 1;

	/** The span of the cell: {rows, columns} at a block's top-left cell, negative offsets inside a block. */
	int[] getSpan(int row, int column);

	/** Whether the cell is drawn: it is not merged, or it is the top-left cell of its block. */
	boolean isVisible(int row, int column);

	/** Merges the cells of the rows and columns given (consecutive indexes) into one block. */
	void combine(int[] rows, int[] columns);

	/** Undoes the block whose top-left cell this is. */
	void split(int row, int column);
}
