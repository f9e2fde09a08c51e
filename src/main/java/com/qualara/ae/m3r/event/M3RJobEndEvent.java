package com.qualara.ae.m3r.event;

import com.qualara.ae.notification.event.Event;

/**
 * Sent when an M3R job has ended, successfully or not, with its times in milliseconds: waiting to
 * start, running, and in total.
 */
public interface M3RJobEndEvent extends Event {

	M3REventType getM3REventType();

	long getWaitTime();

	long getRunTime();

	/**
	 * In milliseconds, like the wait and run times.
	 */
	long getTotalTime();
}
