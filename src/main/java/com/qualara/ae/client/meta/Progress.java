package com.qualara.ae.client.meta;

/**
 * The progress of an execution as reported to its listeners.
 */
public interface Progress {

	/** The fraction done, 0 to 1. */
	float getPercent();
}
