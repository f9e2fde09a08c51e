package com.qualara.java_client.core.script;

/** A reference held by a script to an object of the client: its key and the object's type id. */
public interface IRemoteObjectReference {

    public String getReference();

    public int getReferenceTypeId();

    /**
     * A null reference passed as a call parameter reaches the invoked method as null.
     */
    public boolean isNullReference();
}
