/*
 * Marks a connection ID as a local connection; Connection stores and returns it.
 */
package com.qualara.statistics.api.connection;

public class LocalConnection extends Connection implements IConnection {
	
	public LocalConnection(String connectionId) {
		super(connectionId);
	}
}
