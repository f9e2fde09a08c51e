package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRemoteObjectReference;

import java.util.Vector;

/**
 * Class representing a method call RPC message.
 * 
 */
public class MethodCallRPCMessage extends BaseRPCMessage implements
		IMethodCallRPCMessage {
	/**
	 * Method call on a remote object; the reference and method name are required, the parameters
	 * optional.
	 */
	private IRemoteObjectReference mObjectRef = null;
	private String mMethodName = null;
	private Vector<Object> mParameters = null;

	/**
	 * Constructor.
	 * 
	 * @param sessionID
	 *            String containing session id
	 * @param objectRef
	 *            IRemoteObjectReference object reference
	 * @param methodName
	 *            String method name
	 * @param parameters
	 *            Vector<Object> method parameters
	 */
	public MethodCallRPCMessage(String sessionID,
			IRemoteObjectReference objectRef, String methodName,
			Vector<Object> parameters) {
		super(sessionID);

		// Object reference is required; the session ID has already been checked by the superclass.
		if (objectRef == null) {
			throw new IllegalArgumentException("Remote Object Reference is null.");
		}

		if ((methodName == null) || (methodName.equals(""))) {
			throw new IllegalArgumentException("Method name is null or blank.");
		}

		mObjectRef = objectRef;
		mMethodName = methodName;
		// An empty parameter vector is stored as null, so callers of getParameters must treat null
		// as "no parameters".
		if ((parameters != null) && (!parameters.isEmpty())) {
			mParameters = parameters;
		}
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage#getObjectReference()
	 */
	public IRemoteObjectReference getObjectReference() {
		return mObjectRef;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage#getMethodName()
	 */
	public String getMethodName() {
		return mMethodName;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage#getParameters()
	 */
	public Vector<Object> getParameters() {
		return mParameters;
	}
}
