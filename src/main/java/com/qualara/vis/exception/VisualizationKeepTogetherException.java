package com.qualara.vis.exception;

/**
 * Visualization failure: a part of the output that must be kept together on one page (for example rows of a
 * table kept together) does not fit the page.
 */
public class VisualizationKeepTogetherException extends VisualizationPageFitException {
    private static final long serialVersionUID = 1L;

    /**
     * This extends VisualizationPageFitException, so handlers of page-fit failures catch this too.
     * There is no cause-only constructor.
     */
    public VisualizationKeepTogetherException(String message) {
        super(message);
    }

    public VisualizationKeepTogetherException(String message, Throwable cause) {
        super(message, cause);
    }
}
