package com.qualara.utilities.functional;

/** An action of one argument and no result. */
public interface Function1Unit<A> {

    /**
     * Performs an effect with a, returning nothing.
     */
    void apply(A a);
}
