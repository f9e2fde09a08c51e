package com.qualara.ae.dataparallel.sort;

import com.qualara.ae.mapreduce.common.sort.DualSortableBinRecord;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.Partitioner;

/**
 * Partitioner of the data-parallel sorting jobs. The output of a sort is one ordered sequence, so
 * every key must reach the reducer that writes it in order: all keys go to the first partition
 * (the shell runs sorting jobs with one reducer), whatever the number of partitions.
 */
public class DPSortPartitioner implements Partitioner<DualSortableBinRecord, BinRecord> {

    @Override
    public void init(JobProperties properties) {
        // the partition does not depend on the job settings
    }

    @Override
    public int getPartition(DualSortableBinRecord key, BinRecord value, int numPartitions) {
        // Always 0: with the single reducer of a sorting job this is the only partition, and with
        // more partitions the others receive nothing.
        return 0;
    }
}
