/*
 * A checked RepositoryServerException subtype with no extra state, so callers can catch a missing
 * resource apart from other repository failures.
 */
package com.qualara.repository.client.application;

/** The resource does not exist in the repository. */
public class RepositoryServerResourceNotFoundException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    public RepositoryServerResourceNotFoundException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause for stack traces.
     */
    public RepositoryServerResourceNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
