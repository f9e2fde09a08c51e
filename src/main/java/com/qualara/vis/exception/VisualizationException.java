/*
 * Base checked exception for visualization failures, extended by the more specific checked
 * failures.
 */
package com.qualara.vis.exception;

/** Visualization failure. */
public class VisualizationException extends Exception {
    private static final long serialVersionUID = 1L;

    public VisualizationException(String message) {
        super(message);
    }

    public VisualizationException(String message, Throwable cause) {
        super(message, cause);
    }

    public VisualizationException(Throwable cause) {
        // The cause's message becomes this message; a null cause gives a null message.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
