package com.qualara.ae.client;

import com.qualara.ae.client.meta.ExecutionInfo;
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

	/**
	 * Submits the execution of the info's program; the listener hears it from its init (which
	 * gives its id) to its success, error or cancel.
	 */
	void submitExecution(ExecutionInfo info, ExecutionListener listener);

	/** Cancels the running execution of that id. */
	void cancelExecution(String executionId);
}
