package com.qualara.utilities.functional;

/** An action of no argument and no result. */
public interface Function0Unit {

    /**
     * Performs an effect, taking nothing and returning nothing.
     */
    void apply();
}
