package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRPCSession;

public class SessionInitRPCMessage extends BaseRPCMessage implements
		ISessionInitRPCMessage {
	private IRPCSession.SessionType mSessionType = null;
	private String mRPCClientType = null;
	/**
	 * Defaults to "-1", but the constructor always overwrites it, possibly with null.
	 */
	private String mScriptContextId = "-1";

	/**
	 * Constructor.
	 * 
	 * @param sessionID
	 *            String session id
	 * @param sessionType
	 *            SessionType session type
	 * @param rpcClientType
	 *            String RPC client type
	 * @param scriptContextId
	 *            String script context id
	 */
	public SessionInitRPCMessage(String sessionID, IRPCSession.SessionType sessionType,
			String rpcClientType, String scriptContextId) {
		// Only the session ID is checked; a null session type, client type or context ID is
		// accepted.
		super(sessionID);
		mSessionType = sessionType;
		mRPCClientType = rpcClientType;
		mScriptContextId = scriptContextId;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage#getSessionType()
	 */
	public IRPCSession.SessionType getSessionType() {
		return mSessionType;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage#getRPCClientType()
	 */
	public String getRPCClientType() {
		return mRPCClientType;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage#getScriptContextId()
	 */
	public String getScriptContextId() {
		return mScriptContextId;
	}
}
