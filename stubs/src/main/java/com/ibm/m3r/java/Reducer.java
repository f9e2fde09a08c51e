// Stand-in for IBM M3R's com.ibm.m3r.java.Reducer (not served by any registry): one reduce task over one
// partition, whose pairs come sorted; keys that the grouping comparator calls equal form one group.
package com.ibm.m3r.java;

import java.util.Comparator;

public interface Reducer<K2, V2, K3, V3> {
    void reduce(PairIterator<K2, V2> sortedInput, Comparator<K2> grouping, Collector<K3, V3> output);
}
