package com.qualara.utilities.control;

/** Something whose progress can be asked for: a fraction from 0 to 1. */
public interface Progressable {

    /**
     * Returns a value from 0 to 1, where 1 means the work is done.
     */
    float getProgress();
}
