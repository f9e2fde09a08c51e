package com.qualara.ae.notification.impl;

import com.qualara.ae.notification.NotificationConsumer;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.notification.NotificationRegistrar;
import com.qualara.ae.notification.event.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Queues events and hands them, in order, to every registered consumer on one delivery thread;
 * a consumer that throws is logged and does not stop delivery to the others.
 */
public class NotificationProducerImpl implements NotificationProducer, NotificationRegistrar {

	private static final Logger log = LogManager.getLogger(NotificationProducerImpl.class);

	/**
	 * Copy-on-write, so delivery iterates a snapshot while consumers are added or removed.
	 */
	private final List<NotificationConsumer> consumers = new CopyOnWriteArrayList<NotificationConsumer>();
	private final LinkedBlockingQueue<Event> queue = new LinkedBlockingQueue<Event>();
	/**
	 * Volatile, because close unsets it from another thread and the loop re-reads it each turn.
	 */
	private volatile Thread worker;

	public void registerConsumer(NotificationConsumer consumer) {
		consumers.add(consumer);
	}

	public void unregisterConsumer(NotificationConsumer consumer) {
		consumers.remove(consumer);
	}

	public void notify(Event event) {
		if (event != null) {
			// The queue is unbounded, so offer never refuses; events pile up until start runs.
			queue.offer(event);
		}
	}

	/** Starts the delivery thread; events sent before are delivered then. */
	public synchronized void start() {
		if (worker != null) {
			return;
		}
		worker = new Thread(new Runnable() {
			public void run() {
				// Exits once close unsets this thread, or once a later start has replaced it.
				while (worker == Thread.currentThread()) {
					Event e;
					try {
						e = queue.take();
					} catch (InterruptedException ie) {
						// close interrupts the blocked take to end the thread.
						break;
					}
					for (NotificationConsumer c : consumers) {
						// Throwable is caught, so even an Error in one consumer leaves delivery to
						// the rest going.
						try {
							c.consume(e);
						} catch (Throwable t) {
							if (log.isEnabled(Level.WARN)) {
								log.warn("Notification consumer " + c.getConsumerName() + " failed on " + e.getEventType(), t);
							}
						}
					}
				}
			}
		}, "Notification-Producer");
		// Daemon, so a missing close does not keep the JVM alive.
		worker.setDaemon(true);
		worker.start();
	}

	/** Stops delivery; queued events are dropped. */
	public synchronized void close() {
		Thread t = worker;
		worker = null;
		if (t != null) {
			t.interrupt();
		}
		queue.clear();
	}
}
