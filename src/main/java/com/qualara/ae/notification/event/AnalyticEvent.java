package com.qualara.ae.notification.event;

/**
 * An event about one execution.
 */
public interface AnalyticEvent extends Event {

	/**
	 * The id of the execution this event belongs to.
	 */
	String getExecutionId();
}
