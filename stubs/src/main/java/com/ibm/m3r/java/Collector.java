// Stand-in for IBM M3R's output collector (not served by any registry): receives the pairs a mapper or reducer emits.
package com.ibm.m3r.java;

public interface Collector<K, V> {
    void collect(K key, V value);
}
