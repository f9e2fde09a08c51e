package com.qualara.utilities.io;

/** Both ends of a two-way connection: what is read from it and what is written to it. */
public interface Connection<I, O> {

    /**
     * Returns the end that data is read from.
     */
    I input();

    O output();

    /** Sends what was written so far (flushes the output). */
    void drain();
}
