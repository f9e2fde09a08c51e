/*
 * Marks a connection ID as a cluster connection; Connection stores and returns it.
 */
package com.qualara.statistics.api.connection;

public class ClusterConnection extends Connection implements IConnection {
	
	public ClusterConnection(String connectionId) {
		super(connectionId);
	}
}
