package com.qualara.math.statistics;

import java.util.Arrays;

/** A resizable sequence of flags (for example which parameters are swept or used). */
public class CCBitSet implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private boolean[] bits;
    private int size;

    public CCBitSet() {
        this(0);
    }

    /** A set of the given size with all flags off. */
    public CCBitSet(int size) {
        // The array is at least 8 long even for size 0, so early appends do not reallocate. Only
        // the first size entries count; the rest are spare capacity.
        bits = new boolean[Math.max(size, 8)];
        this.size = size;
    }

    public int size() {
        return size;
    }

    /** Changes the size; new flags are off. */
    public void resize(int newSize) {
        if (newSize > bits.length) {
            // Capacity at least doubles, so repeated append costs amortized constant time.
            bits = Arrays.copyOf(bits, Math.max(newSize, bits.length * 2));
        }
        // Every slot at or beyond size is kept off. Shrinking clears the dropped range, so growing
        // again never brings back old flags.
        if (newSize > size) {
            Arrays.fill(bits, size, newSize, false);
        } else {
            Arrays.fill(bits, newSize, size, false);
        }
        size = newSize;
    }

    /** Turns all flags off (the size stays). */
    public void clear() {
        Arrays.fill(bits, 0, size, false);
    }

    public void append(boolean b) {
        resize(size + 1);
        // After resize, size - 1 is the newly added last index.
        bits[size - 1] = b;
    }

    /** Sets a flag, growing the set when the index is beyond its end. */
    public void set(int i, boolean b) {
        // A negative index skips the resize and fails on the array access below.
        if (i >= size) {
            resize(i + 1);
        }
        bits[i] = b;
    }

    public void set(int i) {
        set(i, true);
    }

    public boolean get(int i) {
        return isIn(i);
    }

    /** Whether the flag is on (false beyond the end). */
    public boolean isIn(int i) {
        return i >= 0 && i < size && bits[i];
    }

    /** The number of flags that are on. */
    public int inSet() {
        // On an empty set last is -1, so the count is 0.
        return inRange(0, size - 1);
    }

    /** The number of flags that are on from index first to index last (inclusive). */
    public int inRange(int first, int last) {
        int n = 0;
        for (int i = Math.max(first, 0); i <= last && i < size; i++) {
            if (bits[i]) {
                n++;
            }
        }
        return n;
    }

    /** The number of flags that are on from index first (inclusive) to index end (exclusive). */
    public int inRangeS(int first, int end) {
        return inRange(first, end - 1);
    }

    /** Turns every flag over. */
    public void negate() {
        for (int i = 0; i < size; i++) {
            bits[i] = !bits[i];
        }
    }

    @Override
    public CCBitSet clone() {
        CCBitSet c = new CCBitSet(size);
        // Only the first size flags are copied. The clone's array has room for them because its
        // length is at least size.
        System.arraycopy(bits, 0, c.bits, 0, size);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        // Arrays of equal sets may differ in spare capacity, so only the first size flags are
        // compared.
        return o instanceof CCBitSet && ((CCBitSet) o).size == size
                && Arrays.equals(Arrays.copyOf(bits, size), Arrays.copyOf(((CCBitSet) o).bits, size));
    }

    @Override
    public int hashCode() {
        // Hashes the same prefix that equals compares, so equal sets hash alike.
        return Arrays.hashCode(Arrays.copyOf(bits, size));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(bits[i] ? '1' : '0');
        }
        return sb.toString();
    }
}
