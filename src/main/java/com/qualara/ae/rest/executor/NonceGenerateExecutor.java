package com.qualara.ae.rest.executor;

/**
 * An executor that hands a fresh CSRF nonce to a session which has none yet.
 */
public interface NonceGenerateExecutor {
}
