package com.qualara.ae.orchestrator.engine.definitions;

/**
 * Settings handed to the analytic engine when it is initialised.
 */
public interface AnalyticEngineConfig {

	String getStringProperty(String name, String defaultValue);

	/**
	 * Callers unbox the result, so it must not be null for them.
	 */
	Integer getIntProperty(String name, Integer defaultValue);
}
