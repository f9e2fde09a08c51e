package com.qualara.ac.acmath;

import java.util.Arrays;

/**
 * A key made of integers (for example the field indices of a model effect, or the categories of
 * a cell), usable in hash maps: equal when the integers are equal in the same order.
 */
public class HashKey implements Comparable<HashKey> {

	private final int[] values;

	public HashKey(int... values) {
		// The array is cloned so that changing the caller's array later cannot change the hash of
		// a stored key.
		this.values = values.clone();
	}

	public HashKey(java.util.List<Integer> values) {
		this.values = new int[values.size()];
		for (int i = 0; i < this.values.length; i++) {
			// Unboxing throws on a null element.
			this.values[i] = values.get(i);
		}
	}

	public int size() {
		return values.length;
	}

	public int get(int i) {
		return values[i];
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof HashKey && Arrays.equals(values, ((HashKey) o).values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	public int compareTo(HashKey o) {
		// The order is lexicographic, and a key that is a prefix of a longer one sorts first.
		return Arrays.compare(values, o.values);
	}

	@Override
	public String toString() {
		return Arrays.toString(values);
	}
}
