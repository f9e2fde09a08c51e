package com.qualara.mapreduce.input;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;

import java.io.IOException;
import java.util.Collection;

/**
 * Builds input splits for an input source.
 */
public interface InputSplitBuilder<T> {
    /**
     * Splits input from the given source location into input splits.
     */
    Collection<InputSplit> getInputSplits(LocInfo source, T job) throws IOException, InterruptedException;
}
