package com.qualara.java_client.core.script;

/**
 * The context a script runs in.
 */
public interface IScriptContext {

    /**
     * Both get and put accept either a ScriptContextObjTypes key or a string key.
     */
    public Object get(ScriptContextObjTypes typeID);

    public Object get(String typeID);

    public void put(ScriptContextObjTypes typeID, Object obj);

    public void put(String typeID, Object obj);
}
