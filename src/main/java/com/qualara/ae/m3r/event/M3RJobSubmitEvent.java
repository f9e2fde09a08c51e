package com.qualara.ae.m3r.event;

import com.qualara.ae.notification.event.Event;

/**
 * Sent when a job is submitted to the M3R engine.
 */
public interface M3RJobSubmitEvent extends Event {

	/**
	 * Tells submit and end events apart among events of type EXECUTION_M3R.
	 */
	M3REventType getM3REventType();
}
