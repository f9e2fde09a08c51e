package com.qualara.java_client.core.server.ssl;

import java.nio.channels.SocketChannel;

/**
 * Receives the outcome of a non-blocking connection attempt made by an SSLConnector.
 */
public interface IConnListener{
	/**
	 * ex is null when the connect completed with the channel still pending.
	 */
	void connectionFailed(SSLConnector conn, Exception ex);
	void connectionEstablished(SSLConnector conn, SocketChannel chan);
}
