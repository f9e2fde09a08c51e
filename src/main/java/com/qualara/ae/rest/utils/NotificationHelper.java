package com.qualara.ae.rest.utils;

import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.notification.event.Event;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Notifications the REST framework sends about its requests and users. User actions go to the
 * NotificationProducer service when one is registered; requests are counted while they run.
 */
public final class NotificationHelper {

	private static final Logger log = LogManager.getLogger(NotificationHelper.class);
	/**
	 * Counts requests between notifyRequestEvent and notifyResponseEvent, over all threads at
	 * once.
	 */
	private static final AtomicInteger activeRequests = new AtomicInteger();

	private NotificationHelper() {
	}

	/** A request of the current user starts. */
	public static void notifyRequestEvent() {
		int n = activeRequests.incrementAndGet();
		// The guard keeps the message building, including the user lookup, out of each request
		// while DEBUG is off.
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("REST request of " + UserScope.get().getValue() + " started, " + n + " running");
		}
	}

	/** A request ends (its response is made). */
	public static void notifyResponseEvent() {
		// Floors at zero, so a response event without a matching request cannot make the count
		// negative. For example, 3 becomes 2 and 0 stays 0.
		int n = activeRequests.updateAndGet(v -> v > 0 ? v - 1 : 0);
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("REST request ended, " + n + " running");
		}
	}

	/** The REST requests being served now. */
	public static int getActiveRequests() {
		return activeRequests.get();
	}

	/** Sends the user's action (login, logout) to the notification producer. */
	public static void notifyUserAction(final User user, final EventType type) {
		NotificationProducer producer = ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
		// With no producer registered, the action is dropped without an error.
		if (producer == null) {
			return;
		}
		// Taken once at the call, so the event's timestamp is when the action happened, whenever
		// the producer reads it.
		final long now = System.currentTimeMillis();
		producer.notify(new Event() {
			@Override
			public EventType getEventType() {
				return type;
			}

			@Override
			public long getTimestamp() {
				return now;
			}

			@Override
			public User getUser() {
				return user;
			}
		});
	}
}
