/*
 * A checked RepositoryServerException subtype with no extra state, so callers can catch a lock
 * conflict apart from other repository failures.
 */
package com.qualara.repository.client.application;

/** The resource is locked by another user. */
public class RepositoryServerLockException extends RepositoryServerException {
    private static final long serialVersionUID = 1L;

    public RepositoryServerLockException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause for logging.
     */
    public RepositoryServerLockException(String message, Throwable cause) {
        super(message, cause);
    }
}
