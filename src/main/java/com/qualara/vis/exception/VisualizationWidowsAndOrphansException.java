/*
 * Checked failure for page breaks against the widow/orphan limit; it extends
 * VisualizationException directly, so a catch of VisualizationPageFitException does not catch it.
 */
package com.qualara.vis.exception;

/** Visualization failure: the page breaks break the widow/orphan limit. */
public class VisualizationWidowsAndOrphansException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    public VisualizationWidowsAndOrphansException(String message) {
        super(message);
    }

    public VisualizationWidowsAndOrphansException(String message, Throwable cause) {
        super(message, cause);
    }

    public VisualizationWidowsAndOrphansException(Throwable cause) {
        // The message comes from the cause, or is null without one.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
