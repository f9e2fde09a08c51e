package com.qualara.ae.rest.executor;

/**
 * An executor whose requests must carry the session's nonce in both the reply-nonce header and cookie.
 */
public interface CsrfPreventionExecutor {
}
