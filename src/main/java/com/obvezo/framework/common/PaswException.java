package com.obvezo.framework.common;

/** A failure of the framework (loading, installing or running an extension). */
public class PaswException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Checked, so callers must handle or declare it.
     */
    public PaswException(String message) {
        super(message);
    }

    public PaswException(String message, Throwable cause) {
        super(message, cause);
    }
}
