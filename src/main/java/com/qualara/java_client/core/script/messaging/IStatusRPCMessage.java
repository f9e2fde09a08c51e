package com.qualara.java_client.core.script.messaging;

/** A status report of a running script: the adaptor's error code and message. */
public interface IStatusRPCMessage extends IBaseRPCMessage {

    /**
     * The error code the script's adaptor reported, paired with getAdaptorErrorMessage.
     */
    public int getAdaptorErrorCode();

    public String getAdaptorErrorMessage();
}
