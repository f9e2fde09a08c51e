package com.qualara.uitools.dialogs;

/**
 * A progress window driven by a background task: it shows a message and can stop the task's
 * thread when the user cancels.
 */
public interface IProgressUIAgent {
	void setMessage(String message);
	/**
	 * The task's thread, which the window stops when the user cancels.
	 */
	void setInterruptThread(Thread thread);
	/** Marks the task cancelled (true) or lets it finish normally (false). */
	void setCancel(boolean cancel);
	void setVisible(boolean visible);
	void dispose();

	/** Whether the user asked to stop the task; a window without a way to stop never does. */
	default boolean abort() {
		// The default never asks the task to stop.
		return false;
	}
}
