package com.qualara.java_client.core.script.messaging;

/** Answer to a Heartbeat message. */
public interface IHeartbeatRPCResponse extends IBaseRPCResponse {
}
