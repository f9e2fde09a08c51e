/*
 * Contract for reading a connection's ID, met by each Connection subclass here.
 */
package com.qualara.statistics.api.connection;

public interface IConnection {

	public String getConnectionId();
}
