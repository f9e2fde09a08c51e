package com.qualara.java_client.core.script.messaging;

/**
 * Implementation of {@link IHeartbeatRPCMessage}: a scripting session saying it is still alive.
 */
public class HeartbeatRPCMessage extends BaseRPCMessage implements IHeartbeatRPCMessage {

	/**
	 * The session id names the session that is still alive.
	 */
	public HeartbeatRPCMessage(String sessionID) {
		super(sessionID);
	}
}
