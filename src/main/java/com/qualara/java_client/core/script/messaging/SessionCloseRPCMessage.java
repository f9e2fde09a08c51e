/*
 * Session close message carrying only the session id passed to BaseRPCMessage.
 */
package com.qualara.java_client.core.script.messaging;

/** Closes a scripting session. */
public class SessionCloseRPCMessage extends BaseRPCMessage implements ISessionCloseRPCMessage {

    public SessionCloseRPCMessage(String sessionID) {
        super(sessionID);
    }
}
