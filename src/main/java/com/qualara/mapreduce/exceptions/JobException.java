package com.qualara.mapreduce.exceptions;

/**
 * A map/reduce job could not be run, cancelled or inspected by its runner.
 */
public class JobException extends Exception {
    private static final long serialVersionUID = 1L;

    public JobException(String message) {
        super(message);
    }

    public JobException(String message, Throwable cause) {
        super(message, cause);
    }

    public JobException(Throwable cause) {
        super(cause);
    }
}
