package com.qualara.ac.acmapreduce;

/** A statistic updated one (encoded) record at a time. */
public interface RecordUpdatable {

    /**
     * The record is one encoded row of doubles, taken in one at a time.
     */
    void updateForRecord(double[] record);
}
