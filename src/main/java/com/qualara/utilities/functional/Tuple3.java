/*
 * Holds three values, any of which may be null; equality and hash code are computed from all
 * three.
 */
package com.qualara.utilities.functional;

import java.io.Serializable;

/** An immutable tuple of 3 values, compared by value. */
public class Tuple3<T1, T2, T3> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final T1 _1;
    private final T2 _2;
    private final T3 _3;

    public Tuple3(T1 _1, T2 _2, T3 _3) {
        this._1 = _1;
        this._2 = _2;
        this._3 = _3;
    }

    public T1 _1() {
        return _1;
    }

    public T2 _2() {
        return _2;
    }

    public T3 _3() {
        return _3;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int h(Object a) {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null as well as any other type, a Tuple2 included.
        if (!(o instanceof Tuple3)) {
            return false;
        }
        Tuple3<?,?,?> t = (Tuple3<?,?,?>) o;
        return eq(_1, t._1) && eq(_2, t._2) && eq(_3, t._3);
    }

    @Override
    public int hashCode() {
        // Evaluates as (h(_1) + h(_2)) * 31 + h(_3); for the Integers (1, 2, 3) that gives 3 * 31
        // + 3 = 96, the same as for (2, 1, 3), which equals() still tells apart.
        return h(_1) * 31 + h(_2) * 31 + h(_3);
    }

    @Override
    public String toString() {
        return "(" + _1 + ", " + _2 + ", " + _3 + ")";
    }
}
