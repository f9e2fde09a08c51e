package com.qualara.pushback;

/**
 * Names a push-back element and the environment (e.g. "sql") that runs it; runners and generators
 * are matched on the environment name.
 */
public interface PushBackIdentity {

	String getName();

	/**
	 * Must equal the runner descriptor's environment name for a match.
	 */
	String getEnvironmentName();
}
