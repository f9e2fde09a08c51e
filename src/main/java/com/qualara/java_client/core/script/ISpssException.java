package com.qualara.java_client.core.script;

/** An exception raised by the scripting interface, as reported to a script. */
public interface ISpssException {

    /**
     * When an invoked method throws this, it reaches the script inside a successful call response.
     */
    public int getExceptionCode();

    public String getExceptionMessage();

    public String getExceptionCause();
}
