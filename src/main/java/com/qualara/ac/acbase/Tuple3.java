/*
 * Holds three values in public fields and compares, hashes and prints them by value.
 */
package com.qualara.ac.acbase;

import java.io.Serializable;

/** A mutable, cloneable tuple of 3 values (public fields), compared by value. */
public class Tuple3<T1, T2, T3> implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public T1 first;
    public T2 second;
    public T3 third;

    public Tuple3() {
    }

    public Tuple3(T1 first, T2 second, T3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** A shallow copy (the values themselves are shared). */
    @SuppressWarnings("unchecked")
    @Override
    public Tuple3<T1, T2, T3> clone() {
        try {
            // Object.clone copies the three references and cannot fail here, because the class
            // implements Cloneable; the catch only meets the checked exception.
            return (Tuple3<T1, T2, T3>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the raw class is checked, so type arguments are ignored; null fields match null
        // fields.
        if (!(o instanceof Tuple3)) {
            return false;
        }
        Tuple3<?, ?, ?> t = (Tuple3<?, ?, ?>) o;
        return java.util.Objects.equals(first, t.first) && java.util.Objects.equals(second, t.second) && java.util.Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a tuple changed while it is a hash key is no longer found.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Prints each field through string concatenation, for example (a, null, 3).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
