/*
 * Reads heap and thread figures from the platform memory and thread MXBeans on every getter call,
 * so JMX clients always see current values and nothing is cached between reads.
 */
package com.qualara.ae.monitoring.impl;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.ThreadMXBean;

/**
 * JVM state JMX implementation
 */
public class JvmStateJmx implements JvmStateJmxMBean {
    public long getCommittedHeap() {
        MemoryMXBean mbean = ManagementFactory.getMemoryMXBean();
        return mbean.getHeapMemoryUsage().getCommitted();
    }

    public long getMaxHeap() {
        MemoryMXBean mbean = ManagementFactory.getMemoryMXBean();
        // MemoryUsage reports -1 for the maximum when the heap has no defined limit.
        return mbean.getHeapMemoryUsage().getMax();
    }

    public long getUsedHeap() {
        MemoryMXBean mbean = ManagementFactory.getMemoryMXBean();
        return mbean.getHeapMemoryUsage().getUsed();
    }

    public int getPeakThreadCount() {
        ThreadMXBean mbean = ManagementFactory.getThreadMXBean();
        // The peak is the highest live thread count since the JVM started or since the peak was
        // last reset.
        return mbean.getPeakThreadCount();
    }

    public int getThreadCount() {
        ThreadMXBean mbean = ManagementFactory.getThreadMXBean();
        return mbean.getThreadCount();
    }
}
