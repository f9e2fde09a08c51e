package com.qualara.ae.storagemetrics.provider.impl;

import com.qualara.ae.notification.event.Event;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.security.User;

/**
 * A disk usage update to run later on the notification thread, so file operations do not wait
 * for the store.
 */
public abstract class MetricEvent implements Event {

	/**
	 * Taken when the event is created, that is when the update is queued, not when it is written.
	 */
	private final long timestamp = System.currentTimeMillis();

	/** Writes the update to the store. */
	public abstract void updateMetric();

	public EventType getEventType() {
		return EventType.METRIC;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * The event belongs to no user.
	 */
	public User getUser() {
		return null;
	}
}
