package com.qualara.java_client.core.script.messaging;

/** RPC message SessionClose of a scripting session. */
public interface ISessionCloseRPCMessage extends IBaseRPCMessage {
}
