package com.qualara.repository.client.application;

/** The repository server reported an error while handling the request. */
public class RepositoryServerErrorException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    /**
     * Subclass of RepositoryServerException, so a catch of that type also catches this.
     */
    public RepositoryServerErrorException(String message) {
        super(message);
    }

    public RepositoryServerErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
