/*
 * Future task that keeps the Runnable it wraps so the executor's afterExecute hook can cast it
 * back to InstrumentedRunnable and read its timer.
 */
package com.qualara.ae.instrument.concurrent;

import java.util.concurrent.FutureTask;

class InstrumentedFutureTask<T> extends FutureTask<T> {
    private Runnable runnable = null;

    public InstrumentedFutureTask(Runnable runnable, T result) {
        super(runnable, result);
        this.runnable = runnable;
    }

    InstrumentedRunnable getRunnable() {
        return (InstrumentedRunnable) runnable;
    }
}
