package com.qualara.ae.client.meta;

/**
 * An execution listener that also receives the coded (application code) messages.
 */
public interface ExtendedExecutionListener extends ExecutionListener {

	/**
	 * Receives the application code along with the message text.
	 */
	void onMessageExtended(String code, String message);
}
