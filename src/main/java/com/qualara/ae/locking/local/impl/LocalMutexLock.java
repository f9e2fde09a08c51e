/*
 * Gives mutual exclusion keyed by a path string within this JVM by sharing one fair ReentrantLock
 * per path in a static map. The tryAcquire and acquire methods look up or create the path's lock
 * under RES_LOCK and stamp it with the calling thread and time, then try to lock it outside the
 * monitor. A release by the holder unlocks it and may drop the map entry. A daemon thread sweeps
 * the map every 10 seconds and removes idle entries, so an instance must acquire before it
 * releases.
 */
package com.qualara.ae.locking.local.impl;

import com.qualara.ae.locking.MutexLock;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LocalMutexLock implements MutexLock {

	private static final Logger log = LogManager.getLogger(LocalMutexLock.class);
	/**
	 * Every read and write of the map, and every change to a lock's stamps, happens inside this
	 * monitor, so lookup-or-create and removal cannot interleave.
	 */
	private static final Object RES_LOCK = new Object();
	/**
	 * Static, so all instances built with the same path contend on the same lock object.
	 */
	private static Map<String, ExtendedLock> locks = new ConcurrentHashMap<String, ExtendedLock>();

	// Daemon that periodically purges idle locks not used for more than 30 seconds
	static {
		Thread monitor = new Thread("Lock monitor") {
			public void run() {
				try {
					if (log.isEnabled(Level.INFO))
						log.info("Starting lock monitor");
					while (true) {
						synchronized (RES_LOCK) {
							long now = System.currentTimeMillis();
							Iterator<Map.Entry<String, ExtendedLock>> iter = locks.entrySet().iterator();
							while (iter.hasNext()) {
								Map.Entry<String, ExtendedLock> entry = iter.next();
								ExtendedLock lock = entry.getValue();
								// An entry goes only when it is unheld, has no waiters and was
								// last stamped more than 30000 ms ago. For example, a lock stamped
								// at t=0 stays through the sweep at t=20000 and can go at t=40000.
								if (!lock.isLocked() && !lock.hasQueuedThreads() && now - lock.lastLock > 30000) {
									if (log.isEnabled(Level.DEBUG))
										log.debug("Purge lock: " + entry.getKey());
									iter.remove();
								}
							}
						}
						// Sleeps outside the monitor so acquirers are blocked only during a sweep;
						// the loop ends only on interruption.
						sleep(10000L);
					}
				} catch (InterruptedException e) {
					if (log.isEnabled(Level.ERROR))
						log.error("Lock monitor exception ", e);
					if (log.isEnabled(Level.INFO))
						log.info("Daemon monitor DONE");
				}
			}
		};
		monitor.setDaemon(true);
		monitor.start();
	}

	private String path = null;

	public LocalMutexLock(String path) {
		this.path = path;
	}

	public boolean tryAcquire() {
		boolean acquiredLock = false;
		ExtendedLock lock = null;
		synchronized (RES_LOCK) {
			lock = locks.get(path);
			if (lock == null) {
				lock = new ExtendedLock();
				locks.put(path, lock);
			}
			// Stamping marks the lock as recently touched, which keeps the monitor from purging it
			// and makes release keep the entry if this thread is not the holder.
			lock.peakedBy = Thread.currentThread();
			lock.lastLock = System.currentTimeMillis();
		}
		try {
			// A zero-timeout timed tryLock does not wait, and an interrupt yields false.
			acquiredLock = lock.tryLock(0, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Thread interuption. Determine if lock was aquired...");
		}
		return acquiredLock;
	}

	public boolean acquire(long waitTime) {
		boolean acquiredLock = false;
		ExtendedLock lock = null;

		synchronized (RES_LOCK) {
			lock = locks.get(path);
			if (lock == null) {
				lock = new ExtendedLock();
				locks.put(path, lock);
			}
			lock.peakedBy = Thread.currentThread();
			lock.lastLock = System.currentTimeMillis();
		}
		try {
			// It waits up to waitTime milliseconds in the fair queue; on timeout it logs the
			// current owner.
			acquiredLock = lock.tryLock(waitTime, TimeUnit.MILLISECONDS);
			if (!acquiredLock) {
				if (log.isEnabled(Level.WARN))
					log.warn("Lock " + path + " is held by " + lock.getOwnerName() + " " + System.identityHashCode(lock));
			}
		} catch (InterruptedException e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Interupted while waiting in line ", e);
		}
		return acquiredLock;
	}

	public void release() {
		ExtendedLock lock = null;
		synchronized (RES_LOCK) {
			lock = locks.get(path);

			if (lock != null && lock.isLocked() && lock.isHeldByCurrentThread()) {
				// The entry is dropped only if nobody waits and no other thread touched it since
				boolean bWillRemove = (lock.getHoldCount() == 1) && (lock.hasQueuedThreads() == false) && (lock.peakedBy == Thread.currentThread());
				lock.unlock();
				if (bWillRemove) {
					locks.remove(path);
				}
			} else {
				if (log.isEnabled(Level.WARN)) {
					log.warn("attempt unlock " + path + " " + System.identityHashCode(lock));
				}
			}
		}
	}

	/**
	 * Fair, so waiting threads get the lock in arrival order. lastLock is in epoch milliseconds.
	 */
	private static class ExtendedLock extends ReentrantLock {
		private static final long serialVersionUID = 3452345235234561L;
		protected long lastLock = System.currentTimeMillis();
		protected volatile Thread peakedBy = Thread.currentThread();

		public ExtendedLock() {
			super(true);
		}

		public String toString() {
			return super.toString() + " last time: " + lastLock;
		}

		public String getOwnerName() {
			return getOwner().getName();
		}

	}
}
