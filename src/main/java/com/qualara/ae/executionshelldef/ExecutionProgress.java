package com.qualara.ae.executionshelldef;

/**
 * Progress of a running execution, as a fraction between 0 and 1.
 */
public interface ExecutionProgress {

	/**
	 * A fraction despite the name: 0.5 means half done.
	 */
	float getPercent();
}
