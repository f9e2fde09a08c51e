/*
 * A checked exception base whose four constructors pass their message and cause unchanged to
 * Exception.
 */
package com.qualara.java_client.core.script.base.exception;

public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    /**
     * Keeps the cause so getCause returns it.
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
