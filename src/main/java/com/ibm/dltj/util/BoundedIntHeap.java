package com.ibm.dltj.util;

import java.util.Arrays;

/**
 * A min-heap of int keys that holds at most a fixed number of keys; used to keep the lowest free
 * slots of a list at hand.
 */
public class BoundedIntHeap {

	private final int capacity;

	private int[] keys;

	private int size;

	/**
	 * @param capacity the most keys held
	 * @param initial  the number of keys to make room for at first
	 */
	public BoundedIntHeap(int capacity, int initial) {
		this.capacity = capacity;
		// At least one slot, so doubling can always grow the array. Capacity 0 still gets one
		// slot, but the heap is full from the start.
		this.keys = new int[Math.max(1, Math.min(capacity, initial))];
	}

	public boolean isEmpty() {
		return size == 0;
	}

	public boolean isFull() {
		return size >= capacity;
	}

	public int size() {
		return size;
	}

	/** Adds a key; the heap must not be full. */
	public void allocateCell(int key) {
		if (isFull()) {
			throw new IllegalStateException("heap full");
		}
		if (size == keys.length) {
			// Doubling stops at capacity: with capacity 10, 4 slots grow to 8 and then to 10.
			keys = Arrays.copyOf(keys, Math.min(capacity, keys.length * 2));
		}
		int i = size++;
		// Sift up: the parent of slot i is (i - 1) / 2.
		while (i > 0 && keys[(i - 1) / 2] > key) {
			keys[i] = keys[(i - 1) / 2];
			i = (i - 1) / 2;
		}
		keys[i] = key;
	}

	/**
	 * Adds a key; when the heap is full the largest key is dropped for it, unless the new key is
	 * larger still.
	 */
	public void allocateReplaceLast(int key) {
		if (!isFull()) {
			allocateCell(key);
			return;
		}
		// The largest key of a min-heap is in a leaf, and the leaves start at size / 2.
		int max = size / 2;
		for (int i = size / 2; i < size; i++) {
			if (keys[i] > keys[max]) {
				max = i;
			}
		}
		// An equal or larger key is dropped and the heap is left unchanged.
		if (key < keys[max]) {
			removeAt(max);
			allocateCell(key);
		}
	}

	/** The smallest key. */
	public int getTopKey() {
		if (size == 0) {
			throw new IllegalStateException("heap empty");
		}
		return keys[0];
	}

	/** Removes the smallest key. */
	public void removeTop() {
		removeAt(0);
	}

	/** Removes the smallest key, keeping the others (the largest among them) in the heap. */
	public void removeTopKeepLast() {
		removeAt(0);
	}

	private void removeAt(int at) {
		final int last = keys[--size];
		// Removing the last slot needs no reordering.
		if (at == size) {
			return;
		}
		int i = at;
		// The moved key may be smaller than the parent of the freed slot, so it is first tried
		// upward. It is sifted down only if it did not move.
		while (i > 0 && keys[(i - 1) / 2] > last) {
			keys[i] = keys[(i - 1) / 2];
			i = (i - 1) / 2;
		}
		if (i == at) {
			while (2 * i + 1 < size) {
				int c = 2 * i + 1;
				if (c + 1 < size && keys[c + 1] < keys[c]) {
					c++;
				}
				if (keys[c] >= last) {
					break;
				}
				keys[i] = keys[c];
				i = c;
			}
		}
		keys[i] = last;
	}
}
