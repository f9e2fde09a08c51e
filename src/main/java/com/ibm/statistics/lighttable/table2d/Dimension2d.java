package com.ibm.statistics.lighttable.table2d;

import java.util.ArrayList;
import java.util.List;

/**
 * One dimension of a {@link PivotTable2d}: its label, its role ("row", "column" or "layer") and
 * the labels of its leaf categories, in table order.
 */
public class Dimension2d {

	private final PivotTable2d mTable;
	private final int mIndex;
	private final String mRole;
	private final String mLabel;
	/**
	 * Package-private so PivotTable2d can fill it while parsing. A label's list index is the
	 * category index used in cell keys.
	 */
	final List<String> mCategories = new ArrayList<String>();

	Dimension2d(PivotTable2d table, int index, String role, String label) {
		mTable = table;
		mIndex = index;
		mRole = role;
		mLabel = label;
	}

	public String getRole() {
		return mRole;
	}

	public String getLabel() {
		return mLabel;
	}

	public int getCategoryCount() {
		return mCategories.size();
	}

	public String getCategoryLabel(int category) {
		// Throws IndexOutOfBoundsException outside 0 to getCategoryCount() - 1.
		return mCategories.get(category);
	}

	/** The number of leaf categories that have at least one non-empty cell. */
	public int calculateNonEmptyCategories() {
		// Each category scans every cell of the table, so the cost is categories times cells.
		// Cells stored as "" count as empty.
		int count = 0;
		for (int c = 0; c < mCategories.size(); c++)
			if (mTable.hasNonEmptyCell(mIndex, c))
				count++;
		return count;
	}
}
