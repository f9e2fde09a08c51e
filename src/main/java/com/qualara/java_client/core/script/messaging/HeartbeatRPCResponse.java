/*
 * Heartbeat answer that adds nothing to BaseRPCResponse; success flag, error code, message and
 * cause pass straight through.
 */
package com.qualara.java_client.core.script.messaging;

/** Answer to a Heartbeat message. */
public class HeartbeatRPCResponse extends BaseRPCResponse implements IHeartbeatRPCResponse {

    public HeartbeatRPCResponse(boolean success, int errorCode, String errorMessage, String errorCause) {
        super(success, errorCode, errorMessage, errorCause);
    }
}
