package com.qualara.ae.monitoring;

/**
 * Represents a state of JVM
 */
public interface JvmState {
    long getUsedHeap();
    long getMaxHeap();
    long getCommittedHeap();
    /**
     * Live thread count; the peak is the highest value seen so far.
     */
    int getThreadCount();
    int getPeakThreadCount();
}
