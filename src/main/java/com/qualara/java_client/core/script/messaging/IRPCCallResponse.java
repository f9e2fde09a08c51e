package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRPCReturnValue;
import com.qualara.java_client.core.script.ISpssException;

/** Answer to a function or method call: the returned object or the exception thrown. */
public interface IRPCCallResponse extends IBaseRPCResponse {

    /**
     * When true, getThrownException holds the outcome instead of a returned object.
     */
    public boolean wasExceptionThrown();

    public Object getReturnedObject();

    public ISpssException getThrownException();

    public IRPCReturnValue getRPCReturnValue();
}
