/*
 * Selector callback for channels waiting to finish a connect, implemented by SSLConnector.
 */
package com.qualara.java_client.core.server.ssl;

public interface IConnSelectHandler extends ISelectHandler{
	void handleConnect();
}
