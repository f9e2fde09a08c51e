package com.qualara.vis.exception;

/**
 * Unchecked visualization failure, thrown where a checked exception cannot be (for example while the page
 * layout of an output is measured); callers may retry with other page settings.
 */
public class VisualizationRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * This extends RuntimeException, not VisualizationException, so handlers of the checked
     * failures do not catch it.
     */
    public VisualizationRuntimeException(String message) {
        super(message);
    }

    public VisualizationRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public VisualizationRuntimeException(Throwable cause) {
        // A null cause gives a null message and a null cause.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
