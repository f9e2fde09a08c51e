/*
 * Lets callers catch input and output failures on their own or, as a VisualizationException,
 * together with all other failures.
 */
package com.qualara.vis.exception;

/** Visualization failure while reading or writing. */
public class VisualizationIOException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    public VisualizationIOException(String message) {
        super(message);
    }

    public VisualizationIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public VisualizationIOException(Throwable cause) {
        // Takes the cause's message, or null when there is no cause.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
