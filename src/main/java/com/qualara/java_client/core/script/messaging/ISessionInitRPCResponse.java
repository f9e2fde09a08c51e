package com.qualara.java_client.core.script.messaging;

/** Answer to a SessionInit message. */
public interface ISessionInitRPCResponse extends IBaseRPCResponse {
}
