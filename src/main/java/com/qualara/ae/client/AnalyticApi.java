package com.qualara.ae.client;

/**
 * Part of the engine's client API that submits, monitors and cancels analytic executions.
 */
public interface AnalyticApi {
}
