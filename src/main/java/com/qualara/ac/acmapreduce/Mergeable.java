package com.qualara.ac.acmapreduce;

/** A partial result that can take in another partial result of the same kind (for example from another task). */
public interface Mergeable<T> {

    /**
     * Adds the other partial result into this one, which then holds the merged result.
     */
    void merge(T other);
}
