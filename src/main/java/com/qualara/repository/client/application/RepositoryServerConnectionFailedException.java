package com.qualara.repository.client.application;

/** The repository server cannot be reached or the connection was lost. */
public class RepositoryServerConnectionFailedException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    public RepositoryServerConnectionFailedException(String message) {
        super(message);
    }

    /**
     * The cause keeps the lower-level failure that ended the connection.
     */
    public RepositoryServerConnectionFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
