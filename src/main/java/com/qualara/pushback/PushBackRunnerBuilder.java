package com.qualara.pushback;

/**
 * Makes new runners for the environment its descriptor names; kept by the {@link PushBackRegistrar}.
 */
public interface PushBackRunnerBuilder {

	/**
	 * Gives the environment this builder's runners execute generators for.
	 */
	PushBackRunnerDescriptor getDescriptor();

	/**
	 * @return a new runner instance on each call
	 */
	PushBackRunner build();
}
