package com.ibm.dltj;

/**
 * Life cycle of a shared resource: once closed it may no longer be used.
 */
public abstract class LockManager {

	/**
	 * volatile, so the unsynchronized isClosed sees a close done on another thread.
	 */
	private volatile boolean closed;

	/** Closes the resource; later uses are refused. */
	protected synchronized void lockClose() throws DLTException {
		// A second close throws, so each resource is closed at most once.
		if (closed) {
			throw new DLTException(Messages.getString("invalid.dict")); //$NON-NLS-1$
		}
		closed = true;
	}

	protected boolean isClosed() {
		return closed;
	}
}
