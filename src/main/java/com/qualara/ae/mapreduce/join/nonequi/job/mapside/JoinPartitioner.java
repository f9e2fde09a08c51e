/*
 * Routes join keys to partitions by hashing one part of the key, so records that share that part
 * land in the same partition.
 */
package com.qualara.ae.mapreduce.join.nonequi.job.mapside;

import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.Partitioner;

public class JoinPartitioner implements Partitioner<Text,BinRecord>
{

    /*
     * @see com.qualara.mapreduce.job.Partitioner#init(com.qualara.mapreduce.job.JobProperties)
     */
    @Override
    public void init(JobProperties jp)
    {
    }

    /*
     * @see com.qualara.mapreduce.job.Partitioner#getPartition(java.lang.Object, java.lang.Object, int)
     */
    @Override
    public int getPartition(Text key, BinRecord value, int numPartitions)
    {
      
        String[] parts = key.getValue().split(":");
        String pathCode = parts[0];        
        int code = pathCode.hashCode();
        // For keys containing a colon, only the part after the first colon counts, so "a:7" and
        // "b:7" share a partition.
        if(parts.length >= 2) {
          String splitId = parts[1];
          code = splitId.hashCode() * 31;
        }
       
      // Masking the sign bit keeps the result non-negative even for Integer.MIN_VALUE; for
      // example, key "3" hashes to 51, giving partition 3 of 4.
      return (code & Integer.MAX_VALUE)	% numPartitions; 
    }
}
