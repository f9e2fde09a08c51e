package com.qualara.vis.exception;

/** A parameter outside what the called method accepts (e.g. a facet level the table lacks). */
public class BadParameterException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    /**
     * Only a message can be given; the cause is never set.
     */
    public BadParameterException(String message) {
        super(message);
    }
}
