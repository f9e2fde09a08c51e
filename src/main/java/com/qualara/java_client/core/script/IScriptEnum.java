package com.qualara.java_client.core.script;

/** An enumeration exchanged with scripts by its integer value. */
public interface IScriptEnum {

    /**
     * This is the value sent to scripts. The enums shown here use -1 for INVALID.
     */
    public int getIntValue();
}
