package com.qualara.ac.output.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Ordering of the items' parallel lists (e.g. predictor names and their importances) by one of
 * them.
 */
public class Sort {

	/**
	 * The indices of the values from the largest to the smallest; equal values keep their order,
	 * missing (null) values come last.
	 */
	public static <T extends Comparable<? super T>> List<Integer> getsortindex(List<T> values) {
		List<Integer> index = new ArrayList<Integer>();
		for (int i = 0; i < values.size(); i++) {
			index.add(i);
		}
		// Collections.sort is stable, so equal values keep their index order; e.g. [2.0, null,
		// 5.0, 2.0] gives [2, 0, 3, 1].
		Collections.sort(index, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				T va = values.get(a);
				T vb = values.get(b);
				if (va == null || vb == null) {
					// A null a compares greater than any b, and a null b less than any a, so nulls
					// sort after every value.
					return va == null ? (vb == null ? 0 : 1) : -1;
				}
				return vb.compareTo(va);
			}
		});
		return index;
	}

	/** The list's elements in the order of the indices (as getsortindex gives them). */
	public static <T> List<T> sortByIndex(List<T> list, List<Integer> index) {
		List<T> sorted = new ArrayList<T>(index.size());
		for (Integer i : index) {
			sorted.add(list.get(i));
		}
		return sorted;
	}

	/** The index of the largest value (the first of equal largest ones), -1 for an empty list; missing values are skipped. */
	public static int maxIndex(List<Double> values) {
		int max = -1;
		for (int i = 0; i < values.size(); i++) {
			// Strict > keeps the first of equal maxima; a list of only nulls also gives -1.
			if (values.get(i) != null && (max < 0 || values.get(i) > values.get(max))) {
				max = i;
			}
		}
		return max;
	}

	/** Whether the largest value stands more than once in the list. */
	public static boolean hasMaxTiedValue(List<Double> values) {
		int max = maxIndex(values);
		// Only entries after the first maximum can tie it; max < 0 (an empty or all-null list)
		// gives false.
		for (int i = max + 1; max >= 0 && i < values.size(); i++) {
			if (values.get(max).equals(values.get(i))) {
				return true;
			}
		}
		return false;
	}
}
