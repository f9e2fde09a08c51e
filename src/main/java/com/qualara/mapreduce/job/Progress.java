/*
 * Reports a job's mapper and reducer progress as two separate float values.
 */
package com.qualara.mapreduce.job;

public interface Progress {
    float getMappersProgress();
    float getReducersProgress();
}
