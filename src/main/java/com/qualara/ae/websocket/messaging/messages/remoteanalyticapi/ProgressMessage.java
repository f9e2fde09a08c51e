/*
 * Holds one execution notification. Each static factory makes a message of one type and fills in
 * only the fields that type uses. Every other field keeps its default: an empty string, 0, or null
 * results. Texts pass through text(), so null arguments become empty strings. Fields are set only
 * inside the factories, and the class has no setters.
 */
package com.qualara.ae.websocket.messaging.messages.remoteanalyticapi;

import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.JobInfo;
import com.qualara.ae.client.meta.Progress;

/**
 * One notification of an execution sent to a WebSocket client; which fields it carries depends on
 * its type (see ProgressMessageEncoder). Absent texts are empty strings.
 */
public class ProgressMessage {

	public enum ProgressMessageType {
		/**
		 * None of this class's factories produces UNDEFINED.
		 */
		INIT, PROGRESS, MESSAGE, EXTENDED, ERROR, CANCEL, SUCCESS, INTERMEDIATE, JOBINFO, UNDEFINED
	}

	private final ProgressMessageType type;
	private final String executionId;
	private String applicationCode = "";
	private String message = "";
	private String explanation = "";
	/**
	 * executionProgress, startTime and endTime stay 0 unless the factory for their type sets them.
	 */
	private double executionProgress;
	/**
	 * results stays null for every type except SUCCESS and INTERMEDIATE, and even for those when
	 * no ExecutionResults is given.
	 */
	private String[][] results;
	private long startTime;
	private long endTime;
	private String jobUrl = "";

	private ProgressMessage(ProgressMessageType type, String executionId) {
		this.type = type;
		this.executionId = executionId;
	}

	private static String text(String s) {
		return s == null ? "" : s;
	}

	public static ProgressMessage onInit(String executionId) {
		return new ProgressMessage(ProgressMessageType.INIT, executionId);
	}

	/**
	 * progress must be non-null, since getPercent is called on it directly.
	 */
	public static ProgressMessage onProgress(String executionId, Progress progress) {
		ProgressMessage m = new ProgressMessage(ProgressMessageType.PROGRESS, executionId);
		m.executionProgress = progress.getPercent();
		return m;
	}

	public static ProgressMessage onMessage(String executionId, String message) {
		ProgressMessage m = new ProgressMessage(ProgressMessageType.MESSAGE, executionId);
		m.message = text(message);
		return m;
	}

	public static ProgressMessage onMessageExtended(String executionId, String code, String message) {
		// The MESSAGE instance is made only to reuse its null-to-empty handling of the text and is
		// then discarded; only the EXTENDED message is returned.
		ProgressMessage m = onMessage(executionId, message);
		ProgressMessage e = new ProgressMessage(ProgressMessageType.EXTENDED, executionId);
		e.message = m.message;
		e.applicationCode = text(code);
		return e;
	}

	public static ProgressMessage onError(String executionId, String code, String message, String explain) {
		ProgressMessage m = new ProgressMessage(ProgressMessageType.ERROR, executionId);
		m.applicationCode = text(code);
		m.message = text(message);
		m.explanation = text(explain);
		return m;
	}

	public static ProgressMessage onCancel(String executionId) {
		return new ProgressMessage(ProgressMessageType.CANCEL, executionId);
	}

	public static ProgressMessage onSuccess(String executionId, ExecutionResults results) {
		ProgressMessage m = new ProgressMessage(ProgressMessageType.SUCCESS, executionId);
		m.results = results == null ? null : results.getResults();
		return m;
	}

	public static ProgressMessage onIntermediateResults(String executionId, ExecutionResults results) {
		// Reuses onSuccess for its null check on results and returns a separate INTERMEDIATE
		// message sharing the same results array.
		ProgressMessage m = onSuccess(executionId, results);
		ProgressMessage i = new ProgressMessage(ProgressMessageType.INTERMEDIATE, executionId);
		i.results = m.results;
		return i;
	}

	/**
	 * jobInfo must be non-null. The times are copied as they come, and only the URL is turned from
	 * null to "".
	 */
	public static ProgressMessage onJobInfo(String executionId, JobInfo jobInfo) {
		ProgressMessage m = new ProgressMessage(ProgressMessageType.JOBINFO, executionId);
		m.startTime = jobInfo.getStartTime();
		m.endTime = jobInfo.getEndTime();
		m.jobUrl = text(jobInfo.getJobUrl());
		return m;
	}

	public ProgressMessageType getMessageType() {
		return type;
	}

	/** The type as the client reads it, e.g. "progress". */
	public String getProgressMessagetype() {
		// The enum name in lower case, so JOBINFO becomes "jobinfo" and INTERMEDIATE becomes
		// "intermediate".
		return type.name().toLowerCase();
	}

	public String getExecutionId() {
		return executionId;
	}

	public String getApplicationCode() {
		return applicationCode;
	}

	public String getMessage() {
		return message;
	}

	public String getExplanation() {
		return explanation;
	}

	public double getExecutionProgress() {
		return executionProgress;
	}

	/** {name, location} pairs of a success or intermediate message; null when it has none. */
	public String[][] getResults() {
		return results;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getJobUrl() {
		return jobUrl;
	}

	@Override
	public String toString() {
		return "ProgressMessage[" + getProgressMessagetype() + ", " + executionId + "]";
	}
}
