package com.qualara.utilities.io;

/** An unchecked wrapper of an I/O (or other checked) failure. */
public class RuntimeIOException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause, so callers can reach the original checked failure through getCause.
     */
    public RuntimeIOException(Exception cause) {
        super(cause);
    }

    public RuntimeIOException(String message) {
        super(message);
    }

    public RuntimeIOException(String message, Exception cause) {
        super(message, cause);
    }
}
