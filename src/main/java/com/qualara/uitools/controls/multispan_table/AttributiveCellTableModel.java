/*
 * Keeps a span for each cell beside DefaultTableModel's data. The top-left cell of a merge holds
 * its size in rows and columns, each other cell it covers holds negative offsets back to it, and
 * unmerged cells hold {1, 1}. The overrides pass each structural change on to CellSpan so the span
 * grid keeps the table's size. combine and split make merges and undo them.
 */
package com.qualara.uitools.controls.multispan_table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * A DefaultTableModel that also keeps which cells are merged (see ICellSpan), for a
 * MultiSpanCellTable. Setting the data starts every cell unmerged; adding or inserting rows or
 * columns keeps the merges made so far.
 */
public class AttributiveCellTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by setDataVector, which DefaultTableModel's constructors already call, so the field
	 * carries no initializer of its own.
	 */
	protected CellSpan mCellAtt;

	public AttributiveCellTableModel() {
		super();
	}

	public AttributiveCellTableModel(int numRows, int numColumns) {
		super(numRows, numColumns);
	}

	/** The merged cells; an ICellSpan. */
	public Object getCellAttribute() {
		return mCellAtt;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setDataVector(Vector newData, Vector columnNames) {
		if (newData == null) {
			// Null data becomes an empty table, so the span grid still gets a size.
			newData = new Vector();
		}
		super.setDataVector(newData, columnNames);
		// Sized from the vectors after the superclass has filled them.
		mCellAtt = new CellSpan(dataVector.size(), columnIdentifiers.size());
	}

	@SuppressWarnings("rawtypes")
	public void addColumn(Object columnName, Vector columnData) {
		super.addColumn(columnName, columnData);
		if (mCellAtt != null) {
			mCellAtt.addColumn();
		}
	}

	@SuppressWarnings("rawtypes")
	public void insertRow(int row, Vector rowData) {
		super.insertRow(row, rowData);
		if (mCellAtt != null) {
			mCellAtt.insertRow(row);
		}
	}

	public void removeRow(int row) {
		super.removeRow(row);
		if (mCellAtt != null) {
			mCellAtt.removeRow(row);
		}
	}

	public void setRowCount(int rowCount) {
		super.setRowCount(rowCount);
		if (mCellAtt != null) {
			// Growing appends unmerged rows one at a time and keeps the merges: going from 3 to 5
			// rows calls insertRow(3), then insertRow(4).
			while (mCellAtt.mRows < getRowCount()) {
				mCellAtt.insertRow(mCellAtt.mRows);
			}
			// Shrinking rebuilds the grid at the new size, which undoes every merge.
			if (mCellAtt.mRows != getRowCount()) {
				mCellAtt.setSize(getRowCount(), getColumnCount());
			}
		}
	}

	public void setColumnCount(int columnCount) {
		super.setColumnCount(columnCount);
		if (mCellAtt != null) {
			while (mCellAtt.mColumns < getColumnCount()) {
				mCellAtt.addColumn();
			}
			if (mCellAtt.mColumns != getColumnCount()) {
				mCellAtt.setSize(getRowCount(), getColumnCount());
			}
		}
	}

	/** The spans of the cells, one {rows, columns} pair a cell. */
	protected static class CellSpan implements ICellSpan {
		private int[][][] mSpan;
		private int mRows;
		private int mColumns;

		CellSpan(int rows, int columns) {
			setSize(rows, columns);
		}

		void setSize(int rows, int columns) {
			mRows = rows;
			mColumns = columns;
			mSpan = new int[rows][columns][];
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < columns; j++) {
					mSpan[i][j] = new int[] { 1, 1 };
				}
			}
		}

		void addColumn() {
			int[][][] old = mSpan;
			mColumns++;
			mSpan = new int[mRows][mColumns][];
			for (int i = 0; i < mRows; i++) {
				// The new last column starts unmerged in every row.
				System.arraycopy(old[i], 0, mSpan[i], 0, mColumns - 1);
				mSpan[i][mColumns - 1] = new int[] { 1, 1 };
			}
		}

		void insertRow(int row) {
			int[][][] old = mSpan;
			mRows++;
			mSpan = new int[mRows][][];
			if (row > 0) {
				System.arraycopy(old, 0, mSpan, 0, row);
			}
			System.arraycopy(old, row, mSpan, row + 1, mRows - row - 1);
			mSpan[row] = new int[mColumns][];
			for (int j = 0; j < mColumns; j++) {
				int[] below = row + 1 < mRows ? mSpan[row + 1][j] : null;
				// A new row inside a vertical merge joins it. Take a block at rows 1 to 3 of
				// column 0, holding {3,1}, {-1,0} and {-2,0}. Inserting at row 2 gives the new
				// cell {-1,0}, the moved cells {-2,0} and {-3,0}, and the top cell {4,1}. A row
				// inserted at the top cell itself stays unmerged, and the block moves down whole.
				if (below != null && below[ROW] < 0) {
					int top = row + below[ROW];
					mSpan[row][j] = new int[] { top - row, below[COLUMN] };
					// Only the cells below that point back to the same top are shifted; i − 1 was
					// their index before the insert.
					for (int i = row + 1; i < mRows && mSpan[i][j][ROW] < 0 && i - 1 + mSpan[i][j][ROW] == top; i++) {
						mSpan[i][j][ROW]--;
					}
					// The top cell sits in the block's left column, offset 0, so its row count
					// grows once.
					if (below[COLUMN] == 0) {
						mSpan[top][j][ROW]++;
					}
				} else {
					mSpan[row][j] = new int[] { 1, 1 };
				}
			}
		}

		void removeRow(int row) {
			// A block the row belonged to is undone, so no span points past the table.
			for (int j = 0; j < mColumns; j++) {
				int[] s = mSpan[row][j];
				// Offsets lead from a covered cell back to the top-left: removing row 2 of the
				// block above reaches {3,1} at row 1 and splits rows 1 to 3.
				int top = s[ROW] < 0 ? row + s[ROW] : row;
				int left = s[COLUMN] < 0 ? j + s[COLUMN] : j;
				if (mSpan[top][left][ROW] != 1 || mSpan[top][left][COLUMN] != 1) {
					split(top, left);
				}
			}
			int[][][] old = mSpan;
			mRows--;
			mSpan = new int[mRows][][];
			System.arraycopy(old, 0, mSpan, 0, row);
			System.arraycopy(old, row + 1, mSpan, row, mRows - row);
		}

		private boolean inRange(int row, int column) {
			return row >= 0 && row < mRows && column >= 0 && column < mColumns;
		}

		public int[] getSpan(int row, int column) {
			if (!inRange(row, column)) {
				return new int[] { 1, 1 };
			}
			return mSpan[row][column];
		}

		public boolean isVisible(int row, int column) {
			if (!inRange(row, column)) {
				return false;
			}
			// A covered cell has an offset of 0 or less, so only top-left and unmerged cells count
			// as visible.
			return mSpan[row][column][ROW] >= 1 && mSpan[row][column][COLUMN] >= 1;
		}

		public void combine(int[] rows, int[] columns) {
			if (rows == null || columns == null || rows.length == 0 || columns.length == 0) {
				return;
			}
			int top = rows[0];
			int left = columns[0];
			// Only the first index and the lengths are used, so the rows and columns are taken as
			// contiguous: rows {2, 3} and columns {1, 2, 3} make (2, 1) hold {2, 3} and (3, 3)
			// hold {-1, -2}.
			int rowSpan = rows.length;
			int colSpan = columns.length;
			if (!inRange(top, left) || !inRange(top + rowSpan - 1, left + colSpan - 1)) {
				return;
			}
			// Cells already merged elsewhere are left alone.
			for (int i = 0; i < rowSpan; i++) {
				for (int j = 0; j < colSpan; j++) {
					int[] s = mSpan[top + i][left + j];
					if (s[ROW] != 1 || s[COLUMN] != 1) {
						return;
					}
				}
			}
			for (int i = 0; i < rowSpan; i++) {
				for (int j = 0; j < colSpan; j++) {
					mSpan[top + i][left + j] = new int[] { -i, -j };
				}
			}
			mSpan[top][left] = new int[] { rowSpan, colSpan };
		}

		public void split(int row, int column) {
			if (!inRange(row, column)) {
				return;
			}
			int rowSpan = mSpan[row][column][ROW];
			int colSpan = mSpan[row][column][COLUMN];
			// On a covered cell the counts are 0 or less, so nothing changes; on an unmerged cell
			// only that cell is reset.
			for (int i = 0; i < rowSpan; i++) {
				for (int j = 0; j < colSpan; j++) {
					if (inRange(row + i, column + j)) {
						mSpan[row + i][column + j] = new int[] { 1, 1 };
					}
				}
			}
		}
	}
}
