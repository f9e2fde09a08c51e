package com.qualara.utilities.control;

/** An object that can make an independent copy of itself. */
public interface Copyable<T> {

    /**
     * Returns a copy that shares no mutable state with this object.
     */
    T copy();
}
