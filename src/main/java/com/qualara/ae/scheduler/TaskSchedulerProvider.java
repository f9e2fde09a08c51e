package com.qualara.ae.scheduler;

/**
 * Service that runs scheduled tasks in the background.
 */
public interface TaskSchedulerProvider {

	/**
	 * Each call starts its own self-repeating chain of runs, so scheduling one task twice runs it
	 * in two chains.
	 */
	void schedule(ScheduledTask task);
}
