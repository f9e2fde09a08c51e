package com.qualara.java_client.ui.dialogs.common;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own and then finished() on the event thread. The work can
 * ask isCancelled() to stop early; get() waits for the result.
 */
public abstract class SwingWorker<T> {

	private T mValue;
	private Thread mThread;
	private volatile boolean mCancelled;
	private final Object mLock = new Object();
	private boolean mDone;

	/** The work, run on the worker thread; returns the result get() hands out. */
	protected abstract T construct();

	/** Runs on the event thread after construct() returned. */
	protected void finished() {
	}

	public SwingWorker() {
		mThread = new Thread(new Runnable() {
			public void run() {
				// v stays null when construct() throws, so get() then returns null and finished()
				// still runs.
				T v = null;
				try {
					v = construct();
				} finally {
					// The result and mDone are published under mLock, so any get() waiting in
					// wait() sees them once notifyAll wakes it.
					synchronized (mLock) {
						mValue = v;
						mDone = true;
						// Clearing mThread makes a later start() or interrupt() do nothing once
						// the work is over.
						mThread = null;
						mLock.notifyAll();
					}
					// finished() is queued only after mDone is set, so a get() called from
					// finished() returns at once.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							finished();
						}
					});
				}
			}
		}, getClass().getName());
	}

	public void start() {
		Thread t = mThread;
		if (t != null) {
			t.start();
		}
	}

	/** Asks the work to stop; with interrupt the worker thread is interrupted as well. */
	public void cancel(boolean interrupt) {
		mCancelled = true;
		if (interrupt) {
			interrupt();
		}
	}

	public boolean isCancelled() {
		return mCancelled;
	}

	public void interrupt() {
		Thread t = mThread;
		if (t != null) {
			t.interrupt();
		}
	}

	/** The result of construct(), waiting for it; null when the wait is interrupted. */
	public T get() {
		synchronized (mLock) {
			while (!mDone) {
				try {
					mLock.wait();
				} catch (InterruptedException e) {
					// The interrupt flag is restored so the caller can still see it.
					Thread.currentThread().interrupt();
					return null;
				}
			}
			return mValue;
		}
	}
}
