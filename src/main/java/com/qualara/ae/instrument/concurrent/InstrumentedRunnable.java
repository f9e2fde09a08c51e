/*
 * Wraps a task with a WaitTimer created at wrap time, so the gap until run starts counts as
 * waiting, and the end time is recorded even when the task throws.
 */
package com.qualara.ae.instrument.concurrent;

class InstrumentedRunnable implements Runnable {
    private final Runnable task;
    private final WaitTimer timer = new WaitTimer();

    InstrumentedRunnable(Runnable task) {
        this.task = task;

    }

    public void run() {
        timer.start();
        try {
            task.run();
        } finally {
            timer.end();
        }
    }

    WaitTimer getTimer() {
        return timer;
    }
}
