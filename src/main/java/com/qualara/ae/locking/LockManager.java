package com.qualara.ae.locking;

/**
 * Service that hands out locks on named resources.
 */
public interface LockManager {

	/** The lock of the named resource; locks of the same name exclude each other. */
	MutexLock getMutexLock(String resource);
}
