package com.qualara.ae.rest;

/**
 * An executor that is handed the dispatcher serving it, before it executes.
 */
public interface DispatcherAware {

	/**
	 * Through the dispatcher, the executor can reach the other registered executors and rules.
	 */
	void setDispatcher(RuleDispatcher dispatcher);
}
