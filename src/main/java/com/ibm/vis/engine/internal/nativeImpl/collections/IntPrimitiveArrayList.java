/*
 * Keeps ints in an array that doubles when full, with size counting the used slots. Reads are
 * bounds-checked against size, not capacity.
 */
package com.ibm.vis.engine.internal.nativeImpl.collections;

import java.util.Arrays;

/** A growable list of ints without boxing. */
public class IntPrimitiveArrayList {

    private int[] values;
    private int size;

    public IntPrimitiveArrayList() {
        this(10);
    }

    public IntPrimitiveArrayList(int initialCapacity) {
        // Capacity is at least one, so the doubling in add can grow even from a requested capacity
        // of 0 or less.
        values = new int[Math.max(1, initialCapacity)];
    }

    public void add(int value) {
        // Full array: copy it to twice the length, so 10 slots become 20.
        if (size == values.length)
            values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        return values[index];
    }

    public int size() {
        return size;
    }

    /**
     * Returns a copy trimmed to size, so later adds don't affect it.
     */
    public int[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
