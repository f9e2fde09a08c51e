package com.qualara.mapreduce.input;

/**
 * Represent part of input data for a particular input source.
 */
public interface InputSplit {
    /**
     * Size of the split's data, used together with locations when scheduling.
     */
    long getSplitSize();

    String[] getLocations();

    String getRecordReaderClass();
}
