package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.ISessionCloseRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCResponse;
import com.qualara.java_client.core.script.messaging.IStatusRPCMessage;

/**
 * Keeps the scripting sessions: opens and closes them on the session messages and answers
 * which session is registered or current.
 */
public interface ISessionMgr {

    /**
     * Only session init returns a response to the sender. Close and status messages are handled
     * without one.
     */
    ISessionInitRPCResponse processSessionInitMessage(ISessionInitRPCMessage message);

    void processSessionCloseMessage(ISessionCloseRPCMessage message);

    void processStatusMessage(IStatusRPCMessage message);

    boolean isRegisteredSession (String sessionId);

    boolean isCurrentSession (String sessionId);

    void notifySessionTimeout (String sessionId);

    IRPCSession getSessionObject(String sessionId);

}
