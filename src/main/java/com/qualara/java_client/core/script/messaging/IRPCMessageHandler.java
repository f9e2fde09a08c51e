/*
 * Overloads processMessage once per session message type; init, heartbeat and call messages get
 * typed responses, while close, status and reference-release messages get none. JNIHandler holds
 * the handler the native bridge uses.
 */
package com.qualara.java_client.core.script.messaging;

/**
 * Handles the messages of a scripting RPC session.
 */
public interface IRPCMessageHandler {

    public ISessionInitRPCResponse processMessage(ISessionInitRPCMessage message);

    public IHeartbeatRPCResponse processMessage(IHeartbeatRPCMessage message);

    public IRPCCallResponse processMessage(IFunctionCallRPCMessage message);

    public IRPCCallResponse processMessage(IMethodCallRPCMessage message);

    public void processMessage(ISessionCloseRPCMessage message);

    public void processMessage(IStatusRPCMessage message);

    public void processMessage(IReferenceReleaseRPCMessage message);
}
