package com.qualara.pushback;

/**
 * Makes new generators of one kind for one environment; kept by the {@link PushBackRegistrar}.
 */
public interface PushBackGeneratorBuilder {

	/**
	 * @return a new generator instance on each call
	 */
	PushBackGenerator build();

	/**
	 * The environment of the generators it builds, compared with runner descriptors.
	 */
	String getEnvironmentName();
}
