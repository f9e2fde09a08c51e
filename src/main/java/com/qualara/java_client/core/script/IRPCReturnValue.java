package com.qualara.java_client.core.script;

/** A value returned to a script by an RPC call. */
public interface IRPCReturnValue {

    public Object getValue();
}
