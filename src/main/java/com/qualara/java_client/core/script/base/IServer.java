package com.qualara.java_client.core.script.base;

/**
 * A server known to the scripting interface.
 */
public interface IServer {

    public boolean connect(String bstrUserID, String bstrPassword, short mpgProfileType);

    public boolean disconnect();

    public String getLocation();
}
