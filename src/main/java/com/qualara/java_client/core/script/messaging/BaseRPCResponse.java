package com.qualara.java_client.core.script.messaging;

/**
 * Holds the success flag and error details shared by RPC responses; error fields stay at 0 and
 * null when only the success flag is given.
 */
public abstract class BaseRPCResponse implements IBaseRPCResponse {
	protected boolean mSuccess = false;
	protected int mErrorCode = 0;
	protected String mErrorMessage = null;
	protected String mErrorCause = null;

	/**
	 * Constructor with success operation.
	 * 
	 * @param success
	 *            boolean operation result
	 */
	public BaseRPCResponse(boolean success) {
		// Error code stays 0 and message and cause stay null with this constructor.
		mSuccess = success;
	}

	/**
	 * Constructor with error details.
	 * 
	 * @param success
	 *            boolean operation result
	 * @param errorCode
	 *            int error code
	 * @param errorMessage
	 *            String error message
	 * @param errorCause
	 *            String error cause
	 */
	public BaseRPCResponse(boolean success, int errorCode, String errorMessage,
			String errorCause) {
		// Error fields are stored as given, with no check that they agree with the success flag.
		mSuccess = success;
		mErrorCode = errorCode;
		mErrorMessage = errorMessage;
		mErrorCause = errorCause;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IBaseRPCResponse#wasOperationSuccessful()
	 */
	public boolean wasOperationSuccessful() {
		return mSuccess;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IBaseRPCResponse#getErrorCode()
	 */
	public int getErrorCode() {
		return mErrorCode;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IBaseRPCResponse#getErrorMessage()
	 */
	public String getErrorMessage() {
		return mErrorMessage;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IBaseRPCResponse#getErrorCause()
	 */
	public String getErrorCause() {
		return mErrorCause;
	}
}
