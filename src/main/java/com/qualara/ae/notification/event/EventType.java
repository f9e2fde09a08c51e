package com.qualara.ae.notification.event;

/**
 * Kinds of server events sent through the notification service.
 */
public enum EventType {
	/**
	 * Consumers receive every type and must ignore the ones they do not handle.
	 */
	START_EXECUTION, END_EXECUTION, EXECUTION_ERROR, CLEAN_EXECUTION, EXECUTION_DUMP,
	EXECUTION_POOL, EXECUTION_M3R, JOB_SUBMIT, JOB_END,
	USER_LOGIN, USER_LOGOUT, INVALID_CREDENTIALS, METRIC
}
