package com.qualara.repository.client.application;

/** A request to the content repository server failed. */
public class RepositoryServerException extends Exception {
    /**
     * Checked exception: callers must catch or declare it; subclasses name the specific failure.
     */
    private static final long serialVersionUID = 1L;

    public RepositoryServerException(String message) {
        super(message);
    }

    public RepositoryServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
