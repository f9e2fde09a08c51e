package com.qualara.java_client.core.script.engine;

/**
 * Told when a script that ScriptEngine.runScript started has finished. The call comes from the
 * engine's thread that waited for the run, not from the event dispatch thread.
 */
public interface IScriptCompletionListener {

    /** The run has ended; the result holds its error code, messages and output. */
    void notifyScriptCompletion(IScriptCompletionResult result);
}
