/*
 * A checked RepositoryServerException subtype with no extra state, so callers can catch a missing
 * permission apart from other repository failures.
 */
package com.qualara.repository.client.application;

/** The user is not authorized for the resource. */
public class RepositoryServerResourceAuthorizationException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    public RepositoryServerResourceAuthorizationException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause for stack traces.
     */
    public RepositoryServerResourceAuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
