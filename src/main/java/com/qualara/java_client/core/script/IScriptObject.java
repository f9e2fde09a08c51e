package com.qualara.java_client.core.script;

/** An object of the client that scripts can hold a reference to. */
public interface IScriptObject {

    /**
     * A script receives this reference when a call returns the object, after the session has
     * stored it.
     */
    public IRemoteObjectReference getRemoteObjectReference();
}
