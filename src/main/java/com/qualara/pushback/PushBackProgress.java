package com.qualara.pushback;

/**
 * Receives the progress of a push back run, from 0 when it starts.
 */
public interface PushBackProgress {

	/**
	 * Called during a run with values starting at 0.
	 */
	void onProgress(float progress);
}
