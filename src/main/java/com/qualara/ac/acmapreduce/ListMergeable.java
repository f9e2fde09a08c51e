package com.qualara.ac.acmapreduce;

import java.util.List;

/** A partial result that can take in several other partial results at once. */
public interface ListMergeable<T> {

    /**
     * Merges every partial result in the list into this one in a single call.
     */
    void merge(List<T> others);
}
