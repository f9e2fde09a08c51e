package com.qualara.ae.rest.comet;

/**
 * Receives the comet messages sent to a listened path.
 */
public interface CometMessageHandler {

	/**
	 * Takes the message for the client listening on this handler's path.
	 */
	void send(CometMessage message);
}
