package com.qualara.java_client.core.script.messaging;

/** A scripting RPC message could not be read or written; the code says why. */
public class RPCTransportException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The reason code for the failure, kept alongside the message text.
     */
    private final int mErrorCode;

    public RPCTransportException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
