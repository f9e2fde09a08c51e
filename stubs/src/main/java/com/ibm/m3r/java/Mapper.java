// Stand-in for IBM M3R's com.ibm.m3r.java.Mapper (not served by any registry): one map task over one input split.
package com.ibm.m3r.java;

public interface Mapper<K1, V1, K2, V2> {
    void map(PairIterator<K1, V1> input, Collector<K2, V2> output);
}
