/*
 * Holds the session ID that every RPC message type extends from, and rejects a null or empty ID
 * before it is stored.
 */
package com.qualara.java_client.core.script.messaging;

/**
 * Base RPC message.
 */
public class BaseRPCMessage implements IBaseRPCMessage {
	protected String mSessionID = null;
	
	public BaseRPCMessage(String sessionID) {
		if ((sessionID == null) || (sessionID.equals(""))) {
			throw new IllegalArgumentException("Null or blank session ID.");
		}
		
		mSessionID = sessionID;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IBaseRPCMessage#getSessionID()
	 */
	public String getSessionID() {
		return mSessionID;
	}
}
