package com.qualara.java_client.core.script.base;

/**
 * The servers known to the scripting interface.
 */
public interface IServers {

    public void add(String sServerURL);

    /**
     * first starts a walk over the servers and next continues it.
     */
    public IServer first();

    public IServer next();

    /**
     * Takes the same URL form as add.
     */
    public void remove(String sServerURL);
}
