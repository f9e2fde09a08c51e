/*
 * Pairs two values, either of which may be null; equality and hash code are computed from both.
 */
package com.qualara.utilities.functional;

import java.io.Serializable;

/** An immutable tuple of 2 values, compared by value. */
public class Tuple2<T1, T2> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final T1 _1;
    private final T2 _2;

    public Tuple2(T1 _1, T2 _2) {
        this._1 = _1;
        this._2 = _2;
    }

    public T1 _1() {
        return _1;
    }

    public T2 _2() {
        return _2;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null are not.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int h(Object a) {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tuple2)) {
            return false;
        }
        Tuple2<?,?> t = (Tuple2<?,?>) o;
        return eq(_1, t._1) && eq(_2, t._2);
    }

    @Override
    public int hashCode() {
        // Example: (null, "a") hashes to 0 * 31 + "a".hashCode(), so a null counts as 0.
        return h(_1) * 31 + h(_2);
    }

    @Override
    public String toString() {
        return "(" + _1 + ", " + _2 + ")";
    }
}
