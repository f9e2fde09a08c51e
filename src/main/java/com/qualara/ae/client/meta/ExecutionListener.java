package com.qualara.ae.client.meta;

/**
 * Receives the notifications of one analytic execution: init, then progress and messages, then
 * exactly one of success, error or cancel.
 */
public interface ExecutionListener {

	void onInit(String executionId);

	void onProgress(Progress progress);

	void onMessage(String message);

	/** @param code the application code, message its text, explain the detail */
	void onError(String code, String message, String explain);

	/**
	 * One of the three ending calls; nothing follows it.
	 */
	void onCancel();

	void onSuccess(ExecutionResults results);
}
