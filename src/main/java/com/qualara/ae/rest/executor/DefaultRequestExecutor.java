package com.qualara.ae.rest.executor;

/**
 * The usual executor: session based, authenticated, and guarded by the CSRF nonce.
 */
public interface DefaultRequestExecutor extends RequestExecutor, SecuredExecutor, CsrfPreventionExecutor {

	/** Whether the executor's requests are reported to the consumer's notifications (yes unless it says no). */
	default boolean isNotifiable() {
		// Executors that should stay out of the consumer's notifications override this with false.
		return true;
	}
}
