/*
 * Millisecond timestamps for one task, with submission taken at construction, from which wait, run
 * and total durations are differences.
 */
package com.qualara.ae.instrument.concurrent;

class WaitTimer {
    private long submitted = System.currentTimeMillis();
    private long started = 0;
    private long ended = 0;

    void start(){
        this.started = System.currentTimeMillis();
    }

    void end(){
        this.ended = System.currentTimeMillis();
    }

    /**
     * Before start() is called, started is still 0, so the result is negative.
     */
    long getWaitTime() {
        return started - submitted;
    }

    long getRunTime() {
        return ended - started;
    }

    long getTotalTime() {
        return ended - submitted;
    }
}
