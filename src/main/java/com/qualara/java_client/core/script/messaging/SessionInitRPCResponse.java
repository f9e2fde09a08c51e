/*
 * SessionInit answer that adds nothing to BaseRPCResponse; its four status fields are passed
 * straight to the superclass.
 */
package com.qualara.java_client.core.script.messaging;

/** Answer to a SessionInit message. */
public class SessionInitRPCResponse extends BaseRPCResponse implements ISessionInitRPCResponse {

    public SessionInitRPCResponse(boolean success, int errorCode, String errorMessage, String errorCause) {
        super(success, errorCode, errorMessage, errorCause);
    }
}
