package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRemoteObjectReference;

/**
 * Class representing a reference release RPC message. This is used to indicate
 * that the Java client need not maintain any reference to a remote Object.
 * 
 */
public class ReferenceReleaseRPCMessage extends BaseRPCMessage implements
		IReferenceReleaseRPCMessage {
	/**
	 * Identifies the remote object whose reference is released.
	 */
	private IRemoteObjectReference mObjectRef = null;

	/**
	 * Constructor.
	 * 
	 * @param sessionID
	 *            String containing session id
	 * @param objectRef
	 *            IRemoteObjectReference object reference
	 */
	public ReferenceReleaseRPCMessage(String sessionID,
			IRemoteObjectReference objectRef) {
		super(sessionID);

		// The object reference is required, since the release has no meaning without it.
		if (objectRef == null) {
			throw new IllegalArgumentException("Remote Object Reference is null.");
		}
		mObjectRef = objectRef;
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage#getObjectReference()
	 */
	public IRemoteObjectReference getObjectReference() {
		return mObjectRef;
	}
}
