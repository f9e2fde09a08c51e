/*
 * Declares how an RPC server is configured from startup properties, started, stopped and queried,
 * and which message handler it uses.
 */
package com.qualara.java_client.core.script.messaging;

import java.util.Map;

public interface IRPCServer {
	public void initialize(Map<String, Object> startupProperties) throws IllegalArgumentException;

	public boolean startServer() throws IllegalStateException;

	public void stopServer();
	
	public boolean isStarted();

	public void setRPCMessageHandler(IRPCMessageHandler messageHandler) throws IllegalArgumentException;

	public IRPCMessageHandler getRPCMessageHandler();
}
