/*
 * Hands a job its input splits; since nothing is returned, any reshaping must change that
 * collection.
 */
package com.qualara.mapreduce.job;

import com.qualara.mapreduce.input.InputSplit;

import java.util.Collection;

public interface ReshapeJob {
    void reshapeInputSplits(Collection<InputSplit> splits);
}
