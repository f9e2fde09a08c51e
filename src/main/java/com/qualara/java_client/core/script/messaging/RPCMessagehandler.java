package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.HeartBeatMgr;
import com.qualara.java_client.core.script.LifeCycleMgr;
import com.qualara.java_client.core.script.MethodCallSequencer;
import com.qualara.java_client.core.script.SessionMgr;

/**
 * RPC message handler.
 * Message handling is delegated to specialized handling classes.
 */
public class RPCMessagehandler implements IRPCMessageHandler {
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage)
	 */
	public ISessionInitRPCResponse processMessage(ISessionInitRPCMessage message) {
		// Delegate processing to the SessionMgr.
		return SessionMgr.getSessionMgr().processSessionInitMessage(message);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.IHeartbeatRPCMessage)
	 */
	public IHeartbeatRPCResponse processMessage(IHeartbeatRPCMessage message) {
		// Delegate processing to the HeartBeatMgr.
		return HeartBeatMgr.getHeartBeatMgr().processHeartbeatMessage(message);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage)
	 */
	public IRPCCallResponse processMessage(IFunctionCallRPCMessage message) {
		// Delegate processing to the MethodCallSequencer.
		return MethodCallSequencer.getMethodCallSequencer().processFunctionCallMessage(message);
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage)
	 */
	public IRPCCallResponse processMessage(IMethodCallRPCMessage message) {
		// Delegate processing to the MethodCallSequencer.
		return MethodCallSequencer.getMethodCallSequencer().processMethodCallMessage(message);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.ISessionCloseRPCMessage)
	 */
	public void processMessage(ISessionCloseRPCMessage message) {
		// Delegate processing to the SessionMgr.
		SessionMgr.getSessionMgr().processSessionCloseMessage(message);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.IStatusRPCMessage)
	 */
	public void processMessage(IStatusRPCMessage message) {
		// Delegate processing to the SessionMgr.
		SessionMgr.getSessionMgr().processStatusMessage(message);
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.messaging.IRPCMessageHandler#processMessage(com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage)
	 */
	public void processMessage(IReferenceReleaseRPCMessage message) {
		// Delegate processing to the LifeCycleMgr.
		LifeCycleMgr.getLifeCycleMgr().processReferenceReleaseMessage((ReferenceReleaseRPCMessage) message);
	}
	
}
