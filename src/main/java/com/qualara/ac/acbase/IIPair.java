/*
 * A mutable pair of ints with public fields, ordered, compared and hashed by both values.
 */
package com.qualara.ac.acbase;

import java.io.Serializable;

/** A mutable pair, ordered by its first then its second value: a pair of ints. */
public class IIPair implements Serializable, Cloneable, Comparable<IIPair> {

    private static final long serialVersionUID = 1L;

    public int first;
    public int second;

    public IIPair() {
    }

    public IIPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public IIPair clone() {
        // Builds a new pair directly, so no CloneNotSupportedException can arise.
        return new IIPair(first, second);
    }

    @Override
    public int compareTo(IIPair o) {
        // Integer.compare gives the order without the overflow that subtraction could cause.
        int c = Integer.compare(first, o.first);
        return c != 0 ? c : Integer.compare(second, o.second);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IIPair && ((IIPair) o).first == first && ((IIPair) o).second == second;
    }

    @Override
    public int hashCode() {
        // For example (1, 2) hashes to 33; changing a field while the pair is in a hashed
        // collection strands it.
        return 31 * first + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
