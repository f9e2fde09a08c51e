package com.qualara.utilities.perf;

/** Timing of a piece of work, in milliseconds. */
public interface TimeMetric {

    /** When the work started (ms since 1970). */
    long getTimestamp();

    /** Time spent running. */
    long getRunTime();

    /** Time spent waiting before running. */
    long getWaitTime();

    /** Waiting plus running time. */
    long getTotalTime();
}
