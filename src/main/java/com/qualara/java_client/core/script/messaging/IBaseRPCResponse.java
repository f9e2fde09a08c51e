package com.qualara.java_client.core.script.messaging;

/** The answer to an RPC message: success, or an error code, message and cause. */
public interface IBaseRPCResponse {

    /**
     * When false, the error code, message and cause describe the failure.
     */
    public boolean wasOperationSuccessful();

    public int getErrorCode();

    public String getErrorMessage();

    public String getErrorCause();
}
