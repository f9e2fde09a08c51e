/*
 * Runs one delayed task at a time, cancelling any pending one; resets reuse the delay stored by
 * the public setter.
 */
package com.qualara.java_client.core.webapp;

import java.util.Timer;
import java.util.TimerTask;

public class SimpleTimer {
    private Timer timer;
    private long delay = 0L;

    public synchronized void setTimer(TimerTask task, long delay) {
        this.delay = delay;
        setTimer(task);
    }

    public synchronized boolean resetTimer(TimerTask task) {
        // A zero delay, the initial value, makes reset return false without scheduling anything.
        if (delay == 0) {
            return false;
        }
        setTimer(task);
        return true;
    }

    private void setTimer(TimerTask task) {
        if (null != timer) {
            // Cancelling drops the previous task if it has not yet run.
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(task, delay);
    }

}
