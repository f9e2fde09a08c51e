package com.qualara.mapreduce.exceptions;

/**
 * A map/reduce job could not be run, cancelled or inspected by its runner. Unchecked: the shells
 * let it reach the engine, which reports the failed execution.
 */
public class JobException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public JobException(String message) {
        super(message);
    }

    public JobException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString, as with any RuntimeException built from a cause.
     */
    public JobException(Throwable cause) {
        super(cause);
    }
}
