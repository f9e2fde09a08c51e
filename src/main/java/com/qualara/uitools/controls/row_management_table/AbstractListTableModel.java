package com.qualara.uitools.controls.row_management_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over a list with one entry per row. Subclasses name the columns, show an entry's
 * cells and make the entry a new row starts with; rows can be inserted, removed and moved.
 */
public abstract class AbstractListTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("rawtypes")
	protected List valueList = new ArrayList();

	/** The column headings. */
	protected abstract String[] createDefaultColumnNames();

	/** The entry of a newly inserted row. */
	protected abstract Object createDefaultEntry();

	/** Uses the list itself (not a copy) as the rows. */
	@SuppressWarnings("rawtypes")
	public void setList(List list) {
		// The list is shared, so changes made to it elsewhere fire no table events.
		valueList = list != null ? list : new ArrayList();
		fireTableDataChanged();
	}

	@SuppressWarnings("rawtypes")
	public List getList() {
		return valueList;
	}

	public int getRowCount() {
		return valueList.size();
	}

	public int getColumnCount() {
		// Asked for on every call; null means no columns.
		String[] names = createDefaultColumnNames();
		return names == null ? 0 : names.length;
	}

	public String getColumnName(int col) {
		String[] names = createDefaultColumnNames();
		return names != null && col < names.length ? names[col] : super.getColumnName(col);
	}

	/** Inserts count new entries before row (at the end when row is past it). */
	@SuppressWarnings("unchecked")
	public void insertEntries(int row, int count) {
		// The row is clamped to 0..size, so -3 inserts at the top; a count of 0 or less adds
		// nothing and fires no event.
		int at = Math.max(0, Math.min(row, valueList.size()));
		for (int i = 0; i < count; i++) {
			valueList.add(at + i, createDefaultEntry());
		}
		if (count > 0) {
			fireTableRowsInserted(at, at + count - 1);
		}
	}

	public void removeRow(int row) {
		if (row >= 0 && row < valueList.size()) {
			valueList.remove(row);
			fireTableRowsDeleted(row, row);
		}
	}

	/** Removes the entry of a row; false when there is no such row. */
	public boolean remove(int row) {
		if (row < 0 || row >= valueList.size()) {
			return false;
		}
		removeRow(row);
		return true;
	}

	/** Moves the rows first..last one place up (dir -1) or down (dir 1). */
	public void moveRows(int first, int last, int dir) {
		// Moves that would leave the list are ignored, such as moving the first row up or the last
		// row down.
		if (first < 0 || last >= valueList.size() || first + dir < 0 || last + dir >= valueList.size()) {
			return;
		}
		if (dir < 0) {
			// Rotates the rows together with the one above them: moving rows 2 to 4 up turns the
			// sublist 1..4 so that old row 1 ends up at 4.
			Collections.rotate(valueList.subList(first - 1, last + 1), -1);
		} else {
			Collections.rotate(valueList.subList(first, last + 2), 1);
		}
		// The row count is unchanged, so one update event covers the moved rows and the row they
		// passed.
		fireTableRowsUpdated(Math.min(first, first + dir), Math.max(last, last + dir));
	}
}
