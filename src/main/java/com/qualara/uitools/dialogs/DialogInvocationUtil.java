package com.qualara.uitools.dialogs;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

/**
 * Opens a dialog for a caller outside the UI (a script asking for a procedure's syntax). The
 * runnable that opens the dialog runs on the event thread; the dialog it creates is told whether
 * OK and Paste may run or paste their syntax. The dialog's exit code releases the caller
 * (unregisterWaitingThread); the syntax the dialog made is then returned. A synchronous caller
 * waits for that, an asynchronous one gets what there is at once.
 */
public class DialogInvocationUtil {

	private static final class Invocation {
		final boolean mExecPaste;
		final CountDownLatch mDone = new CountDownLatch(1);
		BaseDialog mDialog;
		volatile String mSyntax;

		Invocation(boolean execPaste) {
			mExecPaste = execPaste;
		}

		void finish() {
			// Only the first of dispose, unregister or "no dialog" takes the syntax. Later changes
			// are not seen.
			if (mDone.getCount() > 0) {
				mSyntax = mDialog != null ? mDialog.getGeneratedSyntax() : null;
				mDone.countDown();
			}
		}
	}

	/** The invocations by the thread their dialog runs on. */
	private static final Map<Thread, LinkedList<Invocation>> sWaiting = new HashMap<Thread, LinkedList<Invocation>>();
	/** The invocation whose runnable is running (its dialog is being created). */
	private static Invocation sStarting;

	public static String invokeDialog(final Runnable opener, boolean sync, boolean execPaste) {
		final Invocation inv = new Invocation(execPaste);
		Runnable start = new Runnable() {
			public void run() {
				// start runs on the event thread, so the invocation is filed under that thread.
				// sStarting lets the BaseDialog constructor claim it.
				synchronized (DialogInvocationUtil.class) {
					LinkedList<Invocation> list = sWaiting.get(Thread.currentThread());
					if (list == null) {
						list = new LinkedList<Invocation>();
						sWaiting.put(Thread.currentThread(), list);
					}
					list.add(inv);
					sStarting = inv;
				}
				try {
					opener.run();
				} finally {
					synchronized (DialogInvocationUtil.class) {
						if (sStarting == inv) {
							sStarting = null;
						}
						// Without a dialog, finish now so a synchronous caller is not left
						// waiting.
						if (inv.mDialog == null) {
							// no dialog came up (refused, or an error): nothing to wait for
							for (LinkedList<Invocation> l : sWaiting.values()) {
								l.remove(inv);
							}
							inv.finish();
						}
					}
				}
			}
		};
		// On the event thread there is no wait, since waiting would block the thread the dialog
		// needs. Syntax comes back only if the dialog already finished inside opener, as a modal
		// one does.
		if (SwingUtilities.isEventDispatchThread()) {
			start.run();
		} else {
			SwingUtilities.invokeLater(start);
			// An asynchronous caller returns at once, usually with null.
			if (sync) {
				try {
					inv.mDone.await();
				} catch (InterruptedException e) {
					// On interrupt the flag is restored and whatever syntax exists is returned.
					Thread.currentThread().interrupt();
				}
			}
		}
		return inv.mSyntax;
	}

	/** Called by a new dialog: it belongs to the invocation being started, if any. */
	static synchronized void dialogCreated(BaseDialog dialog) {
		// Only the first dialog created while the opener runs is bound to the invocation.
		if (sStarting != null && sStarting.mDialog == null) {
			sStarting.mDialog = dialog;
			dialog.setPasteExecuteSyntax(sStarting.mExecPaste);
		}
	}

	/** Called when a dialog goes away: a caller still waiting on it is released. */
	static synchronized void dialogDisposed(BaseDialog dialog) {
		for (LinkedList<Invocation> l : sWaiting.values()) {
			for (Invocation inv : l) {
				if (inv.mDialog == dialog) {
					// The loop returns right after the removal, so iteration never goes on over
					// the changed list.
					l.remove(inv);
					inv.finish();
					return;
				}
			}
		}
	}

	/** The dialog running on the thread is done: its caller gets the syntax and goes on. */
	public static synchronized void unregisterWaitingThread(Thread dialogThread) {
		LinkedList<Invocation> list = sWaiting.get(dialogThread);
		// pollLast takes the invocation filed last on that thread, the innermost nested dialog.
		Invocation inv = list != null ? list.pollLast() : null;
		if (list != null && list.isEmpty()) {
			sWaiting.remove(dialogThread);
		}
		if (inv != null) {
			inv.finish();
		}
	}

	private DialogInvocationUtil() {
	}
}
