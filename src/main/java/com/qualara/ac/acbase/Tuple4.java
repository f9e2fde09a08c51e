/*
 * Holds four values in public fields, the last named forth, and compares, hashes and prints them
 * by value.
 */
package com.qualara.ac.acbase;

import java.io.Serializable;

/** A mutable, cloneable tuple of 4 values (public fields), compared by value. */
public class Tuple4<T1, T2, T3, T4> implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public T1 first;
    public T2 second;
    public T3 third;
    public T4 forth;

    public Tuple4() {
    }

    public Tuple4(T1 first, T2 second, T3 third, T4 forth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.forth = forth;
    }

    /** A shallow copy (the values themselves are shared). */
    @SuppressWarnings("unchecked")
    @Override
    public Tuple4<T1, T2, T3, T4> clone() {
        try {
            // Object.clone copies all four references; since the class implements Cloneable it
            // does not throw, and the catch only satisfies the checked exception.
            return (Tuple4<T1, T2, T3, T4>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tuple4)) {
            // Type arguments are not checked, and any subclass instance with equal fields compares
            // equal; null matches null.
            return false;
        }
        Tuple4<?, ?, ?, ?> t = (Tuple4<?, ?, ?, ?>) o;
        return java.util.Objects.equals(first, t.first) && java.util.Objects.equals(second, t.second) && java.util.Objects.equals(third, t.third) && java.util.Objects.equals(forth, t.forth);
    }

    @Override
    public int hashCode() {
        // Consistent with equals over all four fields; changing one while the tuple is a hash key
        // loses the entry.
        return java.util.Objects.hash(first, second, third, forth);
    }

    @Override
    public String toString() {
        // Fields appear in order, so a tuple of 1, 2, null and x prints as (1, 2, null, x).
        return "(" + first + ", " + second + ", " + third + ", " + forth + ")";
    }
}
