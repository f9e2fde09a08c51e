package com.qualara.ae.websocket.messaging.messages.remoteanalyticapi;

/**
 * A WebSocket client's request to monitor an execution.
 */
public class MonitorMessage {

	/**
	 * Immutable: set once from the decoded executionid field.
	 */
	private final String executionId;

	public MonitorMessage(String executionId) {
		this.executionId = executionId;
	}

	public String getExecutionId() {
		return executionId;
	}

	@Override
	public String toString() {
		return "MonitorMessage[" + executionId + "]";
	}
}
