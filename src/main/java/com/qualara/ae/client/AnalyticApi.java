package com.qualara.ae.client;

import com.qualara.ae.client.meta.ExecutionListener;

/**
 * Part of the engine's client API that submits, monitors and cancels analytic executions.
 */
public interface AnalyticApi {

	/**
	 * Attaches the listener to the execution of that id: it receives the execution's notifications
	 * from now on (onError when the execution is unknown).
	 */
	void monitorExecution(String executionId, ExecutionListener listener);
}
