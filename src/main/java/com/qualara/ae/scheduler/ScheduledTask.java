package com.qualara.ae.scheduler;

/**
 * A repeating task: run is called after getNextTrigger milliseconds, again and again until stop
 * answers true.
 */
public interface ScheduledTask extends Runnable {

	/** Delay in milliseconds before the next run. */
	long getNextTrigger();

	/** Checked before each run; true ends the task. */
	boolean stop();
}
