package com.qualara.vis.exception;

/** Thrown when a summary statistic is asked of a template that cannot summarize (it draws the cases as they are). */
public class InappropriateSummaryException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    /**
     * Catching VisualizationException catches this as well; it carries only a message.
     */
    public InappropriateSummaryException(String message) {
        super(message);
    }
}
