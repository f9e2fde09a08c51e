package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.security.User;

/**
 * A top-level execution the engine runs for a user: its id, its user and the compiled code whose
 * members the shells run as child executions.
 */
public class RootExecution {

	private final String executionId;
	private final User user;
	private final Code code;
	/**
	 * Milliseconds since the epoch, taken when the object is built rather than when the execution
	 * starts running.
	 */
	private final long startTime = System.currentTimeMillis();

	public RootExecution(String executionId, User user, Code code) {
		this.executionId = executionId;
		this.user = user;
		this.code = code;
	}

	public String getExecutionId() {
		return executionId;
	}

	public User getUser() {
		return user;
	}

	public Code getCode() {
		return code;
	}

	public long getStartTime() {
		return startTime;
	}

	@Override
	public String toString() {
		// Only the user's name is printed.
		return "RootExecution [executionId=" + executionId + ", user=" + (user == null ? null : user.getName()) + "]";
	}
}
