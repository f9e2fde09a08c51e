package com.qualara.ae.helpers.db;

/**
 * Told how many rows a database operation has processed so far.
 */
public interface SqlProgress {

	/**
	 * Called as the operation runs; rows counts from the operation's start.
	 */
	void onProgress(long rows);
}
