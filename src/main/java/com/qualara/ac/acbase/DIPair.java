package com.qualara.ac.acbase;

import java.io.Serializable;

/** A mutable pair, ordered by its first then its second value: a pair of a double and an int. */
public class DIPair implements Serializable, Comparable<DIPair> {

    private static final long serialVersionUID = 1L;

    /**
     * The fields are public and mutable. Changing them while the pair sits in a hash or sorted
     * collection loses it there.
     */
    public double first;
    public int second;

    public DIPair() {
    }

    public DIPair(double first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compareTo(DIPair o) {
        // Double.compare puts NaN after every other value and -0.0 before 0.0, so sorting is
        // total.
        int c = Double.compare(first, o.first);
        return c != 0 ? c : Integer.compare(second, o.second);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DIPair && ((DIPair) o).first == first && ((DIPair) o).second == second;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(first) + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
