package com.qualara.repository.client.application;

/** An object of that name already exists in the target folder. */
public class RepositoryServerDuplicateObjectNameException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    /**
     * The message alone is kept; use the other constructor to keep the underlying failure.
     */
    public RepositoryServerDuplicateObjectNameException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public RepositoryServerDuplicateObjectNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
