package com.qualara.java_client.core.script;

/** An enumeration of the scripting interface whose constants stand for integer values. */
public interface IntValueEnum {

    /**
     * This is the same method as IScriptEnum, but the types are unrelated, so implementing one
     * does not implement the other.
     */
    public int getIntValue();
}
