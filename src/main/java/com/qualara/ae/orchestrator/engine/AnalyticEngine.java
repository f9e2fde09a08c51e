package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;
import com.qualara.ae.security.User;
import com.qualara.analyticframework.api.ExecutionConfig;

/**
 * The analytic engine service: runs executions and keeps their plans. Boot initialises it once all
 * modules are up.
 */
public interface AnalyticEngine {

	void init(AnalyticEngineConfig config);

	/** The environment executions run in: the component and director providers, temporary folder. */
	ExecutionConfig getEnvironment();

	/** Records a root execution as running, so the shells running its parts can find it by id. */
	void registerRootExecution(RootExecution root);

	/** Forgets the root execution once it has ended; returns it, or null if it was not running. */
	RootExecution removeRootExecution(String executionId);

	/** The running root execution of that id, or null when there is none or it is another user's. */
	RootExecution getRootExecution(User user, String executionId);
}
