package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.IStatusRPCMessage;

/**
 * A scripting session: its id, type, client type and script context.
 */
public interface IRPCSession {

    /** Whether the session runs an autoscript or an ordinary script. */
    public enum SessionType { NORMALSCRIPT, AUTOSCRIPT }

    /**
     * This id is the key that ILifeCycleMgr and ISessionMgr use for a session's objects and
     * lookups.
     */
    public String getSessionID();

    public String getLastStatusMessage();

    public void saveStatusMessage(IStatusRPCMessage statusMessage);

    public boolean isOwnerSession();

    public boolean isAutoScript();

    public String getClientType();

    public String getScriptContextId();
}
