package com.qualara.utilities.functional;

/** A function of one argument. */
public interface Function1<A, R> {

    /**
     * Computes a result from the one argument a.
     */
    R apply(A a);
}
