/*
 * Carries a session ID with an adaptor error code and error message. Only the session ID is
 * checked, and that check happens in the base constructor.
 */
package com.qualara.java_client.core.script.messaging;

/**
 * Implementation of {@link IStatusRPCMessage}.
 */
public class StatusRPCMessage extends BaseRPCMessage implements IStatusRPCMessage {
	private int mAdaptorErrorCode = 0;
	private String mAdaptorErrorMessage = null;

	/**
	 * The code and message are stored as given, so zero and null are accepted.
	 */
	public StatusRPCMessage(String sessionID,int adaptorErrorCode, String adaptorErrorMessage) {
		super(sessionID);
		mAdaptorErrorCode = adaptorErrorCode;
		mAdaptorErrorMessage = adaptorErrorMessage;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IStatusRPCMessage#getAdaptorErrorCode()
	 */
	public int getAdaptorErrorCode() {
		return mAdaptorErrorCode;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IStatusRPCMessage#getAdaptorErrorMessage()
	 */
	public String getAdaptorErrorMessage() {
		return mAdaptorErrorMessage;
	}
}
