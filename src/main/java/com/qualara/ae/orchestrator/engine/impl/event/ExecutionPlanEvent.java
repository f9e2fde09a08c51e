package com.qualara.ae.orchestrator.engine.impl.event;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.http.JsonText;
import com.qualara.ae.notification.event.AnalyticEvent;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.orchestrator.engine.RootExecution;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;

import java.util.List;

/**
 * Dump of the plan of one execution a shell has just run (EXECUTION_DUMP), under the id of the
 * root execution it belongs to. The message is a JSON object: the shell, the kind of code, its
 * input and output locations, the jobs it ran and the text of the plan.
 */
public class ExecutionPlanEvent implements AnalyticEvent {

	private final String executionId;
	private final User user;
	private final String message;
	/**
	 * Field initializers run before the constructor body, so toJson already sees this time and the
	 * JSON timestamp equals getTimestamp().
	 */
	private final long timestamp = System.currentTimeMillis();

	/**
	 * @param execution the execution the shell ran
	 * @param user who ran it
	 * @param root the root execution it belongs to; when the engine does not know it (null), the
	 *            execution id the user carries is used
	 */
	public ExecutionPlanEvent(Code execution, User user, RootExecution root) {
		this.user = user;
		// The root's id takes precedence. Without a root or a user, the id is null and is written
		// as JSON null.
		this.executionId = root != null ? root.getExecutionId() : (user != null ? user.getExecutionId() : null);
		this.message = toJson(execution, executionId);
	}

	public EventType getEventType() {
		return EventType.EXECUTION_DUMP;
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

	/** @return the plan as a JSON object, ready to be placed in a JSON array */
	public String getMessage() {
		return message;
	}

	private String toJson(Code execution, String executionId) {
		StringBuilder sb = new StringBuilder("{");
		sb.append("\"executionId\" : ").append(str(executionId));
		sb.append(", \"timestamp\" : ").append(timestamp);
		// With no execution the message holds only the id and the time, e.g. {"executionId" :
		// "e1", "timestamp" : 1700}.
		if (execution == null) {
			return sb.append("}").toString();
		}
		sb.append(", \"shell\" : ").append(str(execution.getShellName()));
		sb.append(", \"type\" : ").append(str(execution.getClass().getSimpleName()));
		sb.append(", \"streamName\" : ").append(str(execution.getStreamName()));
		sb.append(", \"inputLocations\" : ").append(locations(execution.getInputLocations()));
		sb.append(", \"outputLocations\" : ").append(locations(execution.getOutputLocations()));
		if (execution instanceof ExecutionCode) {
			sb.append(", \"jobs\" : [");
			int i = 0;
			for (RuntimeInfo.JobInfo job : ((ExecutionCode) execution).getRuntimeInfo().getJobInfos()) {
				// A separator goes before every job but the first, so an execution with no jobs
				// gives "jobs" : [].
				if (i++ > 0) {
					sb.append(", ");
				}
				sb.append("{\"time\" : ").append(job.getTime()).append(", \"stats\" : ");
				// Missing stats are written as JSON null. Other stats are written as their text in
				// a quoted string.
				sb.append(job.getStats() == null ? "null" : str(job.getStats().toString())).append("}");
			}
			sb.append("]");
		}
		String plan;
		try {
			plan = execution.asString("");
		} catch (RuntimeException e) {
			// a plan that cannot describe itself (missing parts) is left out of the dump
			plan = null;
		}
		sb.append(", \"plan\" : ").append(str(plan));
		return sb.append("}").toString();
	}

	private static String locations(List<LocInfo> locs) {
		StringBuilder sb = new StringBuilder("[");
		if (locs != null) {
			int i = 0;
			for (LocInfo l : locs) {
				if (i++ > 0) {
					sb.append(", ");
				}
				// A null entry becomes the quoted string "null", not JSON null.
				sb.append(str(String.valueOf(l)));
			}
		}
		return sb.append("]").toString();
	}

	private static String str(String s) {
		// Null becomes the JSON literal null. Any other value is escaped by JsonText and then
		// quoted.
		return s == null ? "null" : "\"" + JsonText.escape(s) + "\"";
	}
}
