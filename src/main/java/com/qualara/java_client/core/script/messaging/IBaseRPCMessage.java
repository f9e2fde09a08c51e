package com.qualara.java_client.core.script.messaging;

/** A message of a script's RPC session with the client. */
public interface IBaseRPCMessage {

    /**
     * Identifies the scripting session this message belongs to.
     */
    public String getSessionID();
}
