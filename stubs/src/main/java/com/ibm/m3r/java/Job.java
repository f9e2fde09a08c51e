// Stand-in for IBM M3R's com.ibm.m3r.java.Job (not served by any registry): what the engine asks of a
// map-reduce job (members called by the engine or implemented by the project's M3RJob).
package com.ibm.m3r.java;

import java.util.Comparator;

public interface Job<K1, V1, K2, V2, K3, V3> {
    void setupJob();

    void cleanupJob();

    int getMappersPerPlace();

    int getReducersPerPlace();

    int getConcurrentMapTasksPerPlace();

    int getConcurrentReduceTasksPerPlace();

    Mapper<K1, V1, K2, V2> getMapper(int rank);

    /** Null when the job has no reduce step: the map output is then written as it is. */
    Reducer<K2, V2, K3, V3> getReducer(int rank);

    PairIterator<K1, V1> openMapInput(int rank);

    void closeMapInput(int rank);

    int partitionK2(K2 key, V2 value, int numPartitions);

    Comparator<K2> getComparator();

    Comparator<K2> getGroupingComparator();

    Converter<K2, V2> getConverter(boolean isMapper, int rank);

    void openReduceOutput(int rank);

    void writeReduceOutput(int rank, K3 key, V3 value);

    void closeReduceOutput(int rank);

    boolean canceled();

    long memoryBudget();

    long mapOutputBufferSize();

    JobDeserializer<K1, V1, K2, V2, K3, V3> getJobDeserializer();

    byte[] serializeJob();
}
