package com.qualara.java_client.core.script.engine;

/**
 * The result of a finished script run.
 */
public interface IScriptCompletionResult {

    public long getErrorCode();

    public String getErrorMessage();

    public String getScriptErrors();

    public String getScriptOutput();

    /**
     * When true, getErrorCode and getErrorMessage describe the failure.
     */
    public boolean isErrorOccured();
}
