package com.qualara.ae.notification;

import com.qualara.ae.notification.event.Event;

/**
 * Service to send events to the registered consumers; sending does not wait for them.
 */
public interface NotificationProducer {

	/**
	 * Queues the event and returns at once; a null event is ignored.
	 */
	void notify(Event event);
}
