package com.qualara.ae.scheduler.impl;

import com.qualara.ae.scheduler.ScheduledTask;
import com.qualara.ae.scheduler.TaskSchedulerProvider;
import com.qualara.utilities.config.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs the tasks on a small pool of daemon threads (analytic.server.thread.pool); each run
 * schedules the next one after the task's own delay. A task that throws is logged and keeps its
 * schedule.
 */
public class TaskSchedulerImpl implements TaskSchedulerProvider {

	private static final Logger log = LogManager.getLogger(TaskSchedulerImpl.class);

	/**
	 * The pool has at least one thread even when configured as 0 or negative. All threads share
	 * the name Task-Scheduler.
	 */
	private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(
			Math.max(1, Config.getInt("analytic.server.thread.pool", 10)), new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "Task-Scheduler");
					// Daemon threads do not keep the JVM alive at exit.
					t.setDaemon(true);
					return t;
				}
			});

	public void schedule(final ScheduledTask task) {
		// stop() is checked here, at scheduling time, and again just before each run.
		if (!task.stop()) {
			executor.schedule(new Runnable() {
				public void run() {
					if (task.stop()) {
						return;
					}
					try {
						task.run();
					} catch (Throwable t) {
						if (log.isEnabled(Level.WARN)) {
							log.warn("Scheduled task failed", t);
						}
					}
					// Rescheduled only after run returns, even when it threw, so runs of one task
					// never overlap. The delay counts from the end of the previous run.
					schedule(task);
				}
			}, Math.max(0, task.getNextTrigger()), TimeUnit.MILLISECONDS);
		}
	}

	/** Stops running tasks; waiting runs are dropped. */
	public void stop() {
		// shutdownNow interrupts running tasks and drops queued runs.
		executor.shutdownNow();
	}
}
