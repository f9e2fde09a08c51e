package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRemoteObjectReference;

import java.util.Vector;

/** Calls a method of an object the script holds a reference to. */
public interface IMethodCallRPCMessage extends IBaseRPCMessage {

    /**
     * The object on which the method named by getMethodName is called.
     */
    public IRemoteObjectReference getObjectReference();

    public String getMethodName();

    public Vector<Object> getParameters();
}
