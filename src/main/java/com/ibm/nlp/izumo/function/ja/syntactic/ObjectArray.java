package com.ibm.nlp.izumo.function.ja.syntactic;

import java.util.Arrays;

/**
 * A growable array of objects whose element count is the field size.
 */
class ObjectArray {

    /**
     * Starts at 8 slots, so the doubling in add never begins from a length of 0.
     */
    private Object[] elements = new Object[8];

    /** Number of elements. */
    int size;

    void add(Object o) {
        if (size == elements.length) {
            // Doubling makes a run of adds take amortized constant time, e.g. 8, then 16, then 32
            // slots.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = o;
    }

    Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index);
        }
        return elements[index];
    }

    /** Removes the element at index; the later ones move down. */
    Object remove(int index) {
        final Object o = get(index);
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Clearing the freed last slot drops the array's reference so the removed object can be
        // collected.
        elements[--size] = null;
        return o;
    }
}
