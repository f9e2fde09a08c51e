/*
 * Reports size hints for a job: a mapper count hint, the total size and the total number of
 * splits.
 */
package com.qualara.mapreduce.job;

public interface JobSizeMeta {
    Integer getMappersCountHint();
    Long getTotalSize();
    Integer getTotalSplits();
}
