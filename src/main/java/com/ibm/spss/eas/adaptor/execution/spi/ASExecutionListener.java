package com.ibm.spss.eas.adaptor.execution.spi;

/**
 * What the statistics backend hears of an execution it asked for: its id, progress (0 to 1) and
 * messages, then success, an error (category, message id, text) or the cancellation.
 */
public interface ASExecutionListener {
	void onInit(String executionId);

	/**
	 * A fraction from 0 to 1, e.g. 0.5 at the halfway point.
	 */
	void onProgress(float progress);

	void onMessage(String messageText);

	void onError(String category, String messageId, String messageText);

	void onCancel();

	void onSuccess();
}
