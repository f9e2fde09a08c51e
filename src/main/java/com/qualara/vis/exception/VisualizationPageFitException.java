/*
 * Checked failure for output that does not fit its page; the keep-together failure extends it, so
 * catching this also catches that.
 */
package com.qualara.vis.exception;

/** Visualization failure: the output does not fit the page. */
public class VisualizationPageFitException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    public VisualizationPageFitException(String message) {
        super(message);
    }

    public VisualizationPageFitException(String message, Throwable cause) {
        super(message, cause);
    }

    public VisualizationPageFitException(Throwable cause) {
        // Copies the cause's message, or null when the cause is null.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
