package com.qualara.java_client.core.script.autoscripts;

/**
 * The registry of autoscripts: which script runs for which output event, and whether autoscripting is on.
 */
public interface IAutoscriptRegistry {

    public IScriptFile getBaseScriptFile();

    public void setBaseScriptFile(IScriptFile scriptFile);

    /**
     * The script registered for the event signature given.
     */
    public IScriptFile getScriptFile(String eventSig);

    public boolean isAutoscriptingEnabled();

    public void setAutoscriptingEnabled(boolean enabled);

    /**
     * Registers the script to run for the event signature given.
     */
    public void setScriptFile(String eventSig, IScriptFile scriptFile);

    public void writeToPersistentStore();

    public void readFromPersistentStore();

    /**
     * Forgets every registration.
     */
    public void clearAutoscriptRegistry();
}
