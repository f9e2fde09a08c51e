package com.qualara.ae.locking;

/**
 * A mutual exclusion lock on a named resource (usually a path).
 */
public interface MutexLock {

	/** Takes the lock if it is free right now. */
	boolean tryAcquire();

	/** Waits up to waitTime milliseconds for the lock. */
	boolean acquire(long waitTime);

	/**
	 * Call only after tryAcquire or acquire returned true.
	 */
	void release();
}
