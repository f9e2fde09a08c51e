package com.qualara.ae.rest.executor;

/**
 * The usual executor: session based, authenticated, and guarded by the CSRF nonce.
 */
public interface DefaultRequestExecutor extends RequestExecutor, SecuredExecutor, CsrfPreventionExecutor {
}
