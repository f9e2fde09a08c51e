package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.script.IRemoteObjectReference;

/** The script no longer needs an object reference. */
public interface IReferenceReleaseRPCMessage extends IBaseRPCMessage {

    /**
     * The object reference the script has finished with.
     */
    public IRemoteObjectReference getObjectReference();
}
