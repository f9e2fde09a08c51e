/*
 * Selector callback for channels registered for read and write readiness.
 */
package com.qualara.java_client.core.server.ssl;

public interface IRWSelectHandler extends ISelectHandler{
	void handleWrite();
	void handleRead();
}
