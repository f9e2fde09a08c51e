package com.qualara.uitools.util;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparators for sorting what the dialogs list.
 */
public class ComparatorFactory {

	/** Orders values by their text in the UI locale, smallest first; nulls first. */
	public static class AscendingComparator implements Comparator<Object> {
		/**
		 * Texts are compared by the collation rules of the UI locale, not by character codes.
		 */
		private final Collator mCollator = Collator.getInstance(com.qualara.uitools.res.UIToolResUtil.getLocale());
		private boolean mAscending = true;

		/** false turns the order round (largest first, nulls last). */
		public void setAscending(boolean ascending) {
			mAscending = ascending;
		}

		public int compare(Object a, Object b) {
			int result;
			if (a == null || b == null) {
				// A null is smaller than any value, so it comes first ascending and last
				// descending.
				result = a == b ? 0 : (a == null ? -1 : 1);
			} else {
				result = mCollator.compare(a.toString(), b.toString());
			}
			return mAscending ? result : -result;
		}
	}

	/** An ascending comparator (setAscending turns it round) that orders by text in the UI locale. */
	public static AscendingComparator getAscendingComparator() {
		// Each call returns a new instance, so setAscending on one comparator leaves the others
		// alone.
		return new AscendingComparator();
	}

	public static Comparator<String> getCaseInsensitiveStringComparator() {
		return String.CASE_INSENSITIVE_ORDER;
	}

	private ComparatorFactory() {
	}
}
