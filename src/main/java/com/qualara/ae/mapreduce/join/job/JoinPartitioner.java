/*
 * Routes each map output pair to a reducer partition chosen only from the join key's hash code, so
 * keys with equal hashes meet in one reducer.
 */
package com.qualara.ae.mapreduce.join.job;

import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.join.JoinBinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.Partitioner;

public class JoinPartitioner implements Partitioner<Text, JoinBinRecord> {
    /* (non-Javadoc)
     * @see com.qualara.mapreduce.job.Partitioner#init(com.qualara.mapreduce.job.JobProperties)
     */
    @Override
    public void init(JobProperties props) {
    }

    /* (non-Javadoc)
     * @see com.qualara.mapreduce.job.Partitioner#getPartition(java.lang.Object, java.lang.Object, int)
     */
    @Override
    public int getPartition(Text key, JoinBinRecord value, int numPartitions) {
        // Masking clears the sign bit, keeping the result in 0..numPartitions-1: hash -7 becomes
        // 2147483641, partition 1 of 4. Zero partitions throws ArithmeticException.
        return (key.hashCode() & Integer.MAX_VALUE) % numPartitions;
    }

}
