package com.qualara.shared.core_tools.utils;

import java.util.Objects;

/** Two values kept together. */
public class Pair<F, S> {

    private final F mFirst;
    private final S mSecond;

    public Pair(F first, S second) {
        mFirst = first;
        mSecond = second;
    }

    public F getFirst() {
        return mFirst;
    }

    public S getSecond() {
        return mSecond;
    }

    /** Same as getFirst, for callers treating the pair as a key and value. */
    public F getKey() {
        return mFirst;
    }

    /** Same as getSecond. */
    public S getValue() {
        return mSecond;
    }

    @Override
    public boolean equals(Object o) {
        // Type arguments are not compared, so only the two values decide equality; either value
        // may be null.
        if (!(o instanceof Pair))
            return false;
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(mFirst, p.mFirst) && Objects.equals(mSecond, p.mSecond);
    }

    @Override
    public int hashCode() {
        // Built from the same two values as equals, so equal pairs hash alike.
        return Objects.hash(mFirst, mSecond);
    }

    @Override
    public String toString() {
        return "(" + mFirst + ", " + mSecond + ")";
    }
}
