package com.qualara.ae.rest.executor;

/**
 * An executor that needs an authenticated user; its requests may carry new credentials to open a session.
 */
public interface SecuredExecutor {
}
