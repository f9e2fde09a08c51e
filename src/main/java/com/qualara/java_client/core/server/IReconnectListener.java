package com.qualara.java_client.core.server;

/** Told when a lost server connection has been re-established. */
public interface IReconnectListener {

    /**
     * Called once the lost server connection is back.
     */
    public void reconnected();
}
