package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;

/**
 * The analytic engine service: runs executions and keeps their plans. Boot initialises it once all
 * modules are up.
 */
public interface AnalyticEngine {

	void init(AnalyticEngineConfig config);
}
