package com.qualara.uitools.util;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparators for sorting what the dialogs list.
 */
public class ComparatorFactory {

	/** Orders values by their text in the UI locale, smallest first; nulls first. */
	public static class AscendingComparator implements Comparator<Object> {
		private final Collator mCollator = Collator.getInstance(com.qualara.uitools.res.UIToolResUtil.getLocale());

		public int compare(Object a, Object b) {
			if (a == null || b == null) {
				return a == b ? 0 : (a == null ? -1 : 1);
			}
			return mCollator.compare(a.toString(), b.toString());
		}
	}

	public static Comparator<String> getCaseInsensitiveStringComparator() {
		return String.CASE_INSENSITIVE_ORDER;
	}

	private ComparatorFactory() {
	}
}
