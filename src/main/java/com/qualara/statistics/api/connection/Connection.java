/*
 * Stores one connection ID given at construction; only classes in this package can create it.
 */
package com.qualara.statistics.api.connection;

public class Connection {
	
	private String mConnectionId = null;
	
	Connection(String connectionId) {
		mConnectionId = connectionId;
	}
	
	public String getConnectionId() {
		return mConnectionId;
	}
}
