package com.qualara.ae.notification.event;

import com.qualara.ae.security.User;

/**
 * Something that happened in the server, for the registered consumers.
 */
public interface Event {

	/**
	 * The kind of event, for consumers to filter on.
	 */
	EventType getEventType();

	/** When it happened, in milliseconds since the epoch. */
	long getTimestamp();

	/** The user it happened for; may be null. */
	User getUser();
}
