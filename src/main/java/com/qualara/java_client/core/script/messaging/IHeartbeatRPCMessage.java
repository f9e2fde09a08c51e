package com.qualara.java_client.core.script.messaging;

/** RPC message Heartbeat of a scripting session. */
public interface IHeartbeatRPCMessage extends IBaseRPCMessage {
}
