package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRPCReturnValue;
import com.qualara.java_client.core.script.ISpssException;

/**
 * Result of a function or method call: a return value, a thrown script exception, or neither, but
 * never both.
 */
public class RPCCallResponse extends BaseRPCResponse implements
		IRPCCallResponse {
	private Object mReturnedObject = null;
	private ISpssException mThrownException = null;

	/**
	 * Constructor with either a returned object or a thrown exception.
	 * 
	 * @param success
	 *            boolean operation result
	 * @param errorCode
	 *            int error code
	 * @param errorMessage
	 *            String error message
	 * @param returnedObject
	 *            Object return value
	 * @param thrownException
	 *            ISpssException thrown exception
	 */
	public RPCCallResponse(boolean success, int errorCode,
			String errorMessage, Object returnedObject,
			ISpssException thrownException) {
		// The error cause is always set to an empty string by this constructor.
		super(success, errorCode, errorMessage, "");

		// A call either returns a value or throws, so both being set is rejected.
		if ((returnedObject != null) && (thrownException != null)) {
			throw new IllegalArgumentException(
					"ReturnedObject and ThrownException cannot be non-null together.");
		}

		mReturnedObject = returnedObject;
		mThrownException = thrownException;
	}

	/**
	 * Constructor.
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
	public RPCCallResponse(boolean success, int errorCode, String errorMessage,
			String errorCause) {
		// Used when the call could not be made at all; the return value and thrown exception both
		// stay null.
		super(success, errorCode, errorMessage, errorCause);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCCallResponse#wasExceptionThrown()
	 */
	public boolean wasExceptionThrown() {
		boolean wasExceptionThrown = false;

		if (mThrownException != null) {
			wasExceptionThrown = true;
		}

		return wasExceptionThrown;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCCallResponse#getReturnedObject()
	 */
	public Object getReturnedObject() {
		return mReturnedObject;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCCallResponse#getThrownException()
	 */
	public ISpssException getThrownException() {
		return mThrownException;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCCallResponse#getRPCReturnValue()
	 */
	public IRPCReturnValue getRPCReturnValue() {
		// Always returns null; callers read getReturnedObject instead.
		return null;
	}
}
