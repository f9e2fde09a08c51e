package com.qualara.ae.locking.local.impl;

import com.qualara.ae.locking.LockManager;
import com.qualara.ae.locking.MutexLock;

/**
 * Lock manager for a single server process: the locks live in this JVM.
 */
public class LocalLockManager implements LockManager {

	public MutexLock getMutexLock(String resource) {
		// A new object on each call, so exclusion by name must hold between separate instances.
		return new LocalMutexLock(resource);
	}
}
