package com.qualara.mapreduce.input;

import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.task.TaskContext;

import java.io.Closeable;

/**
 * The record reader breaks the data into key/value pairs for input.
 * It represents the reading of the whole particular split
 *
 */

public interface RecordReader<K,V> extends Closeable {
    /**
     * Called once at initialization.
     * @param split the split that defines the range of records to read
     * @param context the information about the task
     */
    void init(InputSplit split, TaskContext context);

    /**
     * Method used to indicate the reading progress.
     * @return the progress of the record reader through its data
     */
    float getProgress();

    /**
     * Returns whether another record is available.
     */
    boolean hasNext();

    /**
     * Returns the next key/value pair.
     */
    Pair<K,V> next();
}
