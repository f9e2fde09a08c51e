package com.qualara.ac.output.common;

import java.util.List;

/**
 * What a table filter template (TableFilter.vm) is given: the filter's title, the entries of its
 * rows and of its columns (null for a one-way filter), whether only the rows are shown, and the
 * colour cycles its rows and columns are coloured with, repeating every colorCycleCount entries.
 */
public class TableFilter2VM<T> {
	private final Title title;

	private final List<T> rowMeta;

	private final List<T> columnMeta;

	private final boolean rowOnly;

	/**
	 * The colour cycles are set after construction and stay null until then.
	 */
	private Object rowColorCycle;

	private Object columnColorCycle;

	/**
	 * 0, the default, means no cycling: getColorIndex gives the index unchanged.
	 */
	private int colorCycleCount;

	public TableFilter2VM(Title title, List<T> rowMeta, List<T> columnMeta) {
		// Without rowOnly, the filter shows both rows and columns.
		this(title, rowMeta, columnMeta, false);
	}

	public TableFilter2VM(Title title, List<T> rowMeta, List<T> columnMeta, boolean rowOnly) {
		this.title = title;
		this.rowMeta = rowMeta;
		this.columnMeta = columnMeta;
		this.rowOnly = rowOnly;
	}

	public Title getTitle() {
		return title;
	}

	public List<T> getRowMeta() {
		return rowMeta;
	}

	public List<T> getColumnMeta() {
		return columnMeta;
	}

	public boolean isRowOnly() {
		return rowOnly;
	}

	public Object getRowColorCycle() {
		return rowColorCycle;
	}

	public void setRowColorCycle(Object rowColorCycle) {
		this.rowColorCycle = rowColorCycle;
	}

	public Object getColumnColorCycle() {
		return columnColorCycle;
	}

	public void setColumnColorCycle(Object columnColorCycle) {
		this.columnColorCycle = columnColorCycle;
	}

	public int getColorCycleCount() {
		return colorCycleCount;
	}

	public void setColorCycleCount(int colorCycleCount) {
		this.colorCycleCount = colorCycleCount;
	}

	/** The colour index of the i-th entry: i within the colour cycle. */
	public int getColorIndex(int i) {
		// e.g. with 4 colours, entry 9 gets index 1. A count of 0 or less leaves i unchanged and
		// avoids a division by zero.
		return colorCycleCount > 0 ? i % colorCycleCount : i;
	}
}
