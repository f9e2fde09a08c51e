package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;
import com.qualara.analyticframework.api.ExecutionConfig;

/**
 * The analytic engine service: runs executions and keeps their plans. Boot initialises it once all
 * modules are up.
 */
public interface AnalyticEngine {

	void init(AnalyticEngineConfig config);

	/** The environment executions run in: the component and director providers, temporary folder. */
	ExecutionConfig getEnvironment();
}
