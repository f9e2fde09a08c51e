/*
 * Carries a call to a named function in a named module, with its session ID and argument list. The
 * constructor validates each name, and the getters return the stored values unchanged.
 */
package com.qualara.java_client.core.script.messaging;

import java.util.Vector;

public class FunctionCallRPCMessage extends BaseRPCMessage implements
		IFunctionCallRPCMessage {
	private String mModuleName = null;
	private String mFunctionName = null;
	private Vector<Object> mParameters = null;

	public FunctionCallRPCMessage(String sessionID, String moduleName,
			String functionName, Vector<Object> parameters) {
		super(sessionID);

		if ((moduleName == null) || (moduleName.equals(""))) {
			throw new IllegalArgumentException("Module name is null or blank.");
		}

		if ((functionName == null) || (functionName.equals(""))) {
			throw new IllegalArgumentException("Method name is null or blank.");
		}

		mModuleName = moduleName;
		mFunctionName = functionName;
		// A null or empty parameter vector leaves mParameters null, so getParameters returns null
		// rather than an empty vector when there are no arguments.
		if ((parameters != null) && (!parameters.isEmpty())) {
			// The caller's vector is kept by reference, so later changes to it show through
			// getParameters.
			mParameters = parameters;
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage#getModuleName()
	 */
	public String getModuleName() {
		return mModuleName;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage#getFunctionName()
	 */
	public String getFunctionName() {
		return mFunctionName;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage#getParameters()
	 */
	public Vector<Object> getParameters() {
		return mParameters;
	}
}
