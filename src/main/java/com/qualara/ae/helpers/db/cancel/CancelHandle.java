/*
 * Lets one thread cancel work that another thread is running. The worker registers its current
 * Cancelable, and cancel() sets a lasting flag and cancels whatever is registered. Both sides lock
 * the handle, so a registration that races a cancel is either cancelled at once or refused.
 */
package com.qualara.ae.helpers.db.cancel;

import com.qualara.utilities.control.Cancelable;

import java.sql.Statement;

public class CancelHandle {

	private boolean isCanceled = false;

	private Cancelable cancelable = null;

	public void cancel() {
		synchronized (this) {
			isCanceled = true;
			if (cancelable != null) {
				cancelable.cancel();
				cancelable = null;
			}
		}
	}

	public boolean setCancelable(Cancelable cancelable) {
		synchronized (this) {
			if (!isCanceled) {
				this.cancelable = cancelable;
				return true;
			} else {
				// Canceled before registration: the new work is cancelled immediately, and false
				// tells the caller to stop.
				cancelable.cancel();
				return false;
			}
		}
	}

	public boolean setCancelable(Statement statement) {
		return setCancelable(new CancelableStatement(statement));
	}

	public void clearCancelable() {
		synchronized (this) {
			if (!isCanceled) {
				cancelable = null;
			}
		}
	}

	public boolean isCanceled() {
		return isCanceled;
	}
}
