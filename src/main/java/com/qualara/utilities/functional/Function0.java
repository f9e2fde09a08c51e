package com.qualara.utilities.functional;

/** A function of no argument. */
public interface Function0<R> {

    /**
     * Computes and returns a result from no input.
     */
    R apply();
}
