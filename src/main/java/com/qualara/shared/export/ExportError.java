package com.qualara.shared.export;

/** An export that could not be completed; the message says why. An Error: callers catch it apart from their Exceptions. */
public class ExportError extends Error {

    private static final long serialVersionUID = 1L;

    public ExportError(String message) {
        super(message);
    }

    /**
     * The underlying failure is kept as the cause, so its stack trace is reported along with this
     * one.
     */
    public ExportError(String message, Throwable cause) {
        super(message, cause);
    }
}
