/*
 * Marks a connection ID as a remote connection; Connection stores and returns it.
 */
package com.qualara.statistics.api.connection;

public class RemoteConnection extends Connection implements IConnection {
	
	public RemoteConnection(String connectionId) {
		super(connectionId);
	}
}
