package com.ibm.vis.engine.internal;

/** A task the engine runs, on a thread of its own or later. */
public interface RaveRunnable {
    /**
     * Implementations such as DataProviderPrepareWrapper handle their own failures inside run.
     */
    void run();
}
