package com.qualara.vis.util;

import java.util.Comparator;

/**
 * Orders strings as the categories of a visualization are ordered: numbers by their value,
 * other strings alphabetically (ignoring case first), numbers before other strings.
 */
public class StringComparator implements Comparator<String> {
	/** Ascending order. */
	public static final StringComparator ASCENDING = new StringComparator(true);
	/** Descending order. */
	public static final StringComparator DESCENDING = new StringComparator(false);

	private final boolean mAscending;

	private StringComparator(boolean ascending) {
		mAscending = ascending;
	}

	private static Double number(String s) {
		if (s == null) {
			return null;
		}
		try {
			// trim lets " 12 " count as a number.
			return Double.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public int compare(String a, String b) {
		int r;
		if (a == null || b == null) {
			// In ascending order null sorts before everything.
			r = a == null ? (b == null ? 0 : -1) : 1;
		} else {
			Double na = number(a);
			Double nb = number(b);
			if (na != null && nb != null) {
				r = na.compareTo(nb);
				if (r == 0) {
					// Equal values are ordered by their text so the order stays total: "1" comes
					// before "1.0".
					r = a.compareTo(b);
				}
			} else if (na != null) {
				r = -1;
			} else if (nb != null) {
				r = 1;
			} else {
				r = a.compareToIgnoreCase(b);
				// Case-insensitive first, then case-sensitive, so "a" and "A" never compare equal.
				if (r == 0) {
					r = a.compareTo(b);
				}
			}
		}
		return mAscending ? r : -r;
	}
}
