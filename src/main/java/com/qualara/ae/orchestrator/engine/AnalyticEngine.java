package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;
import com.qualara.ae.security.User;
import com.qualara.analyticframework.api.ExecutionConfig;

import java.util.Locale;

/**
 * The analytic engine service: runs executions and keeps their plans. Boot initialises it once all
 * modules are up.
 */
public interface AnalyticEngine {

	/**
	 * Must run before submitExecution, which hands the execution to the pool that init creates.
	 */
	void init(AnalyticEngineConfig config);

	/** The environment executions run in: the component and director providers, temporary folder. */
	ExecutionConfig getEnvironment();

	/** Records a root execution as running, so the shells running its parts can find it by id. */
	void registerRootExecution(RootExecution root);

	/** Forgets the root execution once it has ended; returns it, or null if it was not running. */
	RootExecution removeRootExecution(String executionId);

	/** The running root execution of that id, or null when there is none or it is another user's. */
	RootExecution getRootExecution(User user, String executionId);

	/**
	 * Runs the program (ASL) for the user in the engine's execution pool; the listener hears the
	 * execution from its init on.
	 *
	 * @return the id of the execution
	 */
	String submitExecution(User user, String program, Locale locale, ExecutionListener listener);

	/** Attaches the listener to the user's execution; false when the engine knows no such execution. */
	boolean monitorExecution(User user, String executionId, ExecutionListener listener);

	/** Cancels the user's running execution; false when there is none of that id. */
	boolean cancelExecution(User user, String executionId);

	/** The state and results of the user's execution (running or ended) as JSON, or null when unknown. */
	String getExecutionStatus(User user, String executionId);
}
