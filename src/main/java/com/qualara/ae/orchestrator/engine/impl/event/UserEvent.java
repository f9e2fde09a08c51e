package com.qualara.ae.orchestrator.engine.impl.event;

import com.qualara.ae.notification.event.AnalyticEvent;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.security.User;

/**
 * Start, end or failure of an execution a user submitted (START_EXECUTION, END_EXECUTION,
 * EXECUTION_ERROR), with whether the user asked for its execution plan to be dumped.
 */
public class UserEvent implements AnalyticEvent {

	private final EventType type;
	private final String executionId;
	private final User user;
	private final boolean coreDump;
	/**
	 * This is the time the event object was created, which may differ from when the execution
	 * itself started or ended.
	 */
	private final long timestamp = System.currentTimeMillis();

	public UserEvent(EventType type, String executionId, User user, boolean coreDump) {
		this.type = type;
		this.executionId = executionId;
		this.user = user;
		this.coreDump = coreDump;
	}

	public EventType getEventType() {
		return type;
	}

	public String getExecutionId() {
		return executionId;
	}

	public User getUser() {
		return user;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/** @return true when the execution plans of this execution are to be written to its history */
	public boolean coreDump() {
		return coreDump;
	}

	@Override
	public String toString() {
		// The user is left out of this text.
		return "UserEvent [" + type + ", executionId=" + executionId + ", coreDump=" + coreDump + "]";
	}
}
