/*
 * Pairs two values in public fields and compares, hashes and prints them by value.
 */
package com.qualara.ac.acbase.tuple;

import java.io.Serializable;

/** A mutable, cloneable tuple of 2 values (public fields), compared by value. */
public class Tuple2<T1, T2> implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public T1 first;
    public T2 second;

    public Tuple2() {
    }

    public Tuple2(T1 first, T2 second) {
        this.first = first;
        this.second = second;
    }

    /** A shallow copy (the values themselves are shared). */
    @SuppressWarnings("unchecked")
    @Override
    public Tuple2<T1, T2> clone() {
        try {
            // Object.clone copies both references and, as the class implements Cloneable, never
            // throws here; the catch only answers the checked exception.
            return (Tuple2<T1, T2>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the raw class is checked, so a subclass instance or different type arguments can
        // compare equal; null fields match null fields.
        if (!(o instanceof Tuple2)) {
            return false;
        }
        Tuple2<?, ?> t = (Tuple2<?, ?>) o;
        return java.util.Objects.equals(first, t.first) && java.util.Objects.equals(second, t.second);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a pair changed while it is a hash key is not found again.
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
