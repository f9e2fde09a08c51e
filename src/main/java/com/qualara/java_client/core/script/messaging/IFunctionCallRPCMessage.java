package com.qualara.java_client.core.script.messaging;

import java.util.Vector;

/** Calls a function of a module of the client's scripting interface. */
public interface IFunctionCallRPCMessage extends IBaseRPCMessage {

    public String getModuleName();

    public String getFunctionName();

    /**
     * The arguments handed to the function named by getFunctionName.
     */
    public Vector<Object> getParameters();
}
