package com.qualara.ae.client.meta;

/**
 * An execution listener that also receives the partial results produced while the execution runs.
 */
public interface IntermediateResultsExecutionListener {

	/**
	 * These results are partial and may arrive while the execution still runs.
	 */
	void onIntermediateResults(ExecutionResults results);
}
