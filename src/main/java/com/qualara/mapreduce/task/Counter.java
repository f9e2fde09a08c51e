/*
 * Holds a count that callers raise by a given integer amount.
 */
package com.qualara.mapreduce.task;

public interface Counter {
    void increment(int count);
}
