package com.qualara.vis.graphboard.vismodel;

/** A change of the graphboard model that cannot be made (a style sheet or specification that can't be read). */
public class NviznModelException extends Exception {
    private static final long serialVersionUID = 1L;

    public NviznModelException(String message) {
        super(message);
    }

    /**
     * Keeps the read failure as the cause, so its stack trace is not lost.
     */
    public NviznModelException(String message, Throwable cause) {
        super(message, cause);
    }
}
