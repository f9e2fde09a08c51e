package com.qualara.ac.acpmml.model.associationmodel;

import java.util.Arrays;

/**
 * A set of items (their ids, in ascending order) of an association model; equal sets of ids are
 * equal itemsets.
 */
public class ItemSet {

	private final int[] items;

	public ItemSet(int[] items) {
		// The clone keeps the caller's array unchanged. The sort lets hasItem use binary search
		// and makes {3,1} equal {1,3}. Duplicates stay, so {1,1} differs from {1}.
		this.items = items.clone();
		Arrays.sort(this.items);
	}

	/** The item ids (the set's own array) */
	public int[] getTheArray() {
		// Writing to this array can break the ascending order that hasItem and equals rely on.
		return items;
	}

	public int length() {
		return items.length;
	}

	public int getItemAt(int i) {
		return items[i];
	}

	public boolean hasItem(int id) {
		return Arrays.binarySearch(items, id) >= 0;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemSet && Arrays.equals(items, ((ItemSet) o).items);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(items);
	}

	@Override
	public String toString() {
		return Arrays.toString(items);
	}
}
