package com.qualara.uitools.dialogs;

/**
 * A progress window driven by a background task: it shows a message and can stop the task's
 * thread when the user aborts.
 */
public interface IProgressUIAgent {
	void setMessage(String message);
	void setInterruptThread(Thread thread);
	void setVisible(boolean visible);
	void abort();
	void dispose();
}
