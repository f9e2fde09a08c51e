package com.qualara.utilities.control;

/** Work that can be asked to stop. */
public interface Cancelable {

    /**
     * Asks the work to stop; how and when it stops is up to the implementation.
     */
    void cancel();
}
