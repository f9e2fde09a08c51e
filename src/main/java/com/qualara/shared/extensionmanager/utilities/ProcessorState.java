/*
 * Tracks two flags, processor available and processor busy, under this object's monitor so threads
 * can block until the processor is available or idle. A setter that reaches the awaited state
 * calls notify to wake one thread waiting on this object. Each wait method loops, rechecking its
 * flag after every timed wait. It returns once the flag reaches the wanted state, or on
 * interruption, which is traced.
 */
package com.qualara.shared.extensionmanager.utilities;

import com.qualara.java_client.core.common.ComponentState;

public class ProcessorState {

	private Boolean mProcessorAvailable = false;
	
	public synchronized boolean getProcessorAvailable() {
		return mProcessorAvailable;
	}

	public synchronized void setProcessorAvailable(boolean p_ProcessorAvailable) {
		mProcessorAvailable = p_ProcessorAvailable;
		if (mProcessorAvailable) {
			try {
				notify();
			} catch (IllegalMonitorStateException e) {
				// exception: current thread not owner
				e.printStackTrace();
			}
		}
	}
	
	public synchronized void waitUntilProcessorAvailable(long milliseconds) {
		try {
			while (!mProcessorAvailable) {
				// The timeout bounds each single wait, not the total; the loop continues until the
				// flag changes.
				wait(milliseconds);
			}
		} catch (InterruptedException ex) {
			ComponentState.trace1("Interrupted waitUntilProcessorAvailable.",
					3840);
		}
	}


	private Boolean mProcessorBusy = false;
	
	public synchronized boolean getProcessorBusy() {
		return mProcessorBusy;
	}

	public synchronized void setProcessorBusy(boolean p_BusyState) {
		mProcessorBusy = p_BusyState;
		if (!mProcessorBusy) {
			try {
				notify();
			} catch (IllegalMonitorStateException e) {
				// exception: current thread not owner
				e.printStackTrace();
			}
		}
	}
	
	public synchronized void waitUntilProcessorIdle(long milliseconds) {
		try {
			while (mProcessorBusy) {
				wait(milliseconds);
			}
		} catch (InterruptedException ex) {
			ComponentState.trace1("Interrupted waitUntilProcessorIdle.",
					3840);
		}
	}


}
