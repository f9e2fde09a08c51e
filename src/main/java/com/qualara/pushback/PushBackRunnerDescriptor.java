package com.qualara.pushback;

/**
 * Describes a push back runner: the environment whose generators it executes.
 */
public interface PushBackRunnerDescriptor {

	/**
	 * Generators whose environment name equals this string run on this runner.
	 */
	String getEnvironmentName();
}
