package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRPCSession;

/** Opens a scripting session: its type, the kind of client and the script context. */
public interface ISessionInitRPCMessage extends IBaseRPCMessage {

    public IRPCSession.SessionType getSessionType();

    public String getRPCClientType();

    /**
     * Identifies the script context the new session belongs to.
     */
    public String getScriptContextId();
}
