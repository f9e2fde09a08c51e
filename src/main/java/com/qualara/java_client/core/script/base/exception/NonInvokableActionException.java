/*
 * A checked BaseException subtype whose constructors forward message and cause unchanged, so a
 * catch of BaseException or Exception also catches it.
 */
package com.qualara.java_client.core.script.base.exception;

public class NonInvokableActionException extends BaseException {

    public NonInvokableActionException() {
        super();
    }

    public NonInvokableActionException(String message, Throwable cause) {
        super(message, cause);
    }

    public NonInvokableActionException(String message) {
        super(message);
    }

    public NonInvokableActionException(Throwable cause) {
        super(cause);
    }
}
