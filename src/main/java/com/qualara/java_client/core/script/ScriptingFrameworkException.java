/*
 * A checked exception that carries an integer framework error code, fixed at construction and read
 * back through getErrorCode, besides its message and optional cause.
 */
package com.qualara.java_client.core.script;

/** A failure of the scripting framework, with the framework's error code. */
public class ScriptingFrameworkException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int mErrorCode;

    public ScriptingFrameworkException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ScriptingFrameworkException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
