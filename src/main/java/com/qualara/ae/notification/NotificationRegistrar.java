package com.qualara.ae.notification;

/**
 * Service to (un)register event consumers.
 */
public interface NotificationRegistrar {

	/**
	 * Adding the same consumer twice makes it receive each event twice.
	 */
	void registerConsumer(NotificationConsumer consumer);

	/**
	 * An event already being delivered may still reach the removed consumer.
	 */
	void unregisterConsumer(NotificationConsumer consumer);
}
