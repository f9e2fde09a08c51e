package com.qualara.ae.notification;

import com.qualara.ae.notification.event.Event;

/**
 * Receives every event sent through the notification service, on the service's delivery thread.
 */
public interface NotificationConsumer {

	/**
	 * Runs on the delivery thread, so a slow consumer delays every other one.
	 */
	void consume(Event event);

	String getConsumerName();

	/** Releases what the consumer holds once it no longer receives events; nothing by default. */
	default void close() {
	}
}
