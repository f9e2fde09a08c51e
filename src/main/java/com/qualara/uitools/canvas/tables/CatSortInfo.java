package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.ICanvasVariable;

import java.util.Comparator;

/**
 * How the categories of a variable are sorted: by value or by label, ascending or descending.
 * Numeric values sort by number (variable type 0), string values by text. Totals, subtotals and
 * computed categories keep no place of their own in the order and are put at the end.
 */
public class CatSortInfo implements Comparator<CatBag>, ITreeNodeFlags {

	private boolean mSortByValue = true;
	private boolean mSortAscending = true;
	private int mVarType = 0;
	private ICanvasVariable mVariable;

	public CatSortInfo() {
	}

	public boolean isSortByValue() {
		return mSortByValue;
	}

	public void setSortByValue(boolean byValue) {
		mSortByValue = byValue;
	}

	public boolean isSortAscending() {
		return mSortAscending;
	}

	public void setSortAscending(boolean ascending) {
		mSortAscending = ascending;
	}

	public int getVarType() {
		return mVarType;
	}

	public void setVarType(int varType) {
		mVarType = varType;
	}

	public ICanvasVariable getVariable() {
		return mVariable;
	}

	public void setVariable(ICanvasVariable variable) {
		mVariable = variable;
	}

	public int compare(CatBag a, CatBag b) {
		// Subtotals, totals and computed categories always sort after the rest, even when
		// descending, since this return is not reversed.
		boolean sa = a.hasFlag(CAT_SUBTOTAL | CAT_TOTAL | CAT_COMPUTED);
		boolean sb = b.hasFlag(CAT_SUBTOTAL | CAT_TOTAL | CAT_COMPUTED);
		if (sa != sb) {
			return sa ? 1 : -1;
		}
		if (sa) {
			// Two special categories compare equal, so a stable sort keeps their order.
			return 0;
		}
		int c;
		if (mSortByValue) {
			// Values compare as numbers only for type 0 with both raw values set; otherwise as
			// text, where "10" sorts before "9".
			if (mVarType == 0 && !Double.isNaN(a.getRawValue()) && !Double.isNaN(b.getRawValue())) {
				c = Double.compare(a.getRawValue(), b.getRawValue());
			} else {
				c = a.getFormattedValue().compareTo(b.getFormattedValue());
			}
		} else {
			c = a.getLabel().compareToIgnoreCase(b.getLabel());
			if (c == 0) {
				// The case-sensitive tie-break orders "ABC" and "abc" consistently.
				c = a.getLabel().compareTo(b.getLabel());
			}
		}
		return mSortAscending ? c : -c;
	}
}
