package com.qualara.ac.acmapreduce;

import com.qualara.analyticframework.api.Traversable;

/** A statistic updated from a whole sequence of (encoded) records. */
public interface IteratorUpdatable {

    /**
     * Takes in every record of the sequence in one call; each record is an encoded row of doubles.
     */
    void updateForIterator(Traversable<double[]> records);
}
