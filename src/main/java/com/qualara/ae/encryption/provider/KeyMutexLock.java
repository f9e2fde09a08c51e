package com.qualara.ae.encryption.provider;

import java.util.concurrent.TimeUnit;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.recipes.locks.InterProcessMutex;

/**
 * Cluster wide lock on a ZooKeeper path, held while one node creates the shared keystore.
 */
public class KeyMutexLock {

	private final InterProcessMutex mutex;
	/**
	 * Set only by a successful acquire, so release never frees a lock this object did not obtain.
	 */
	private boolean held;

	public KeyMutexLock(CuratorFramework curatorFramework, String lockPath) {
		mutex = new InterProcessMutex(curatorFramework, lockPath);
	}

	/**
	 * Waits up to timeoutMillis for the lock.
	 *
	 * @throws IllegalStateException when the lock is not obtained in time
	 */
	public void acquire(long timeoutMillis) {
		try {
			// Returns false on timeout instead of throwing. Curator's mutex is reentrant per
			// thread and must be released by the thread that acquired it.
			held = mutex.acquire(timeoutMillis, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot acquire the keystore lock", e);
		}
		if (!held) {
			throw new IllegalStateException("Timed out waiting for the keystore lock");
		}
	}

	/**
	 * Releases the lock if this object holds it.
	 */
	public void release() {
		if (held) {
			// Cleared first, so a failing release is not tried again.
			held = false;
			try {
				mutex.release();
			} catch (Exception e) {
				// the lock node goes away with the session anyway
			}
		}
	}
}
