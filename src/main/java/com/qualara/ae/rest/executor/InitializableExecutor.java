package com.qualara.ae.rest.executor;

/**
 * An executor prepared by init() in the request's session and user scope, just before execute().
 */
public interface InitializableExecutor {

	/**
	 * Runs on the per-request instance, so it can prepare fields that execute() reads.
	 */
	void init();
}
