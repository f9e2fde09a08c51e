package com.qualara.utilities.perf;

import com.qualara.utilities.functional.Function0;

/** Measures how long pieces of work take; the times of several runs add up. */
public class TimeQuantifier {

    private long elapsed;

    /** Runs the work and adds its duration to the elapsed time. */
    public <T> T run(Function0<T> work) {
        long start = System.nanoTime();
        try {
            return work.apply();
        } finally {
            // In finally, so failed runs are counted too. Only differences of nanoTime are
            // meaningful.
            elapsed += System.nanoTime() - start;
        }
    }

    /** The elapsed time of all runs, in milliseconds. */
    public long getElapsedTime() {
        // Truncates: 1,999,999 ns gives 1 ms.
        return elapsed / 1000000L;
    }
}
