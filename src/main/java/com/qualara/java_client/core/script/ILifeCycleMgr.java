package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage;

/**
 * Keeps the script objects of each scripting session, so they can be found by reference and released.
 */
public interface ILifeCycleMgr {

    void createObjectStore(IRPCSession session);

    void removeObjectStore(IRPCSession session);

    void addScriptObject(String sessionId, IScriptObject scriptObject);

    /**
     * MethodCallRequestProcessor treats a null result as not found, both for the call target and
     * for parameters.
     */
    IScriptObject getScriptObject(String sessionId, IRemoteObjectReference objRef);

    void processReferenceReleaseMessage( IReferenceReleaseRPCMessage msg);

}
