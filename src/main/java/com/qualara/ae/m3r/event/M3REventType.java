package com.qualara.ae.m3r.event;

/**
 * The kinds of M3R job notifications (events of type EXECUTION_M3R).
 */
public enum M3REventType {
	/**
	 * The values returned by getM3REventType of the two M3R job events.
	 */
	JOB_SUBMIT, JOB_END
}
