package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.messages.DataMsgWrapper;

/** Receives the messages dispatched to a package; returns true when it handled the message. */
public interface IPackageListener {

    /**
     * The return value tells the dispatcher whether this listener handled the message.
     */
    public boolean processMessage(DataMsgWrapper wrapper);
}
