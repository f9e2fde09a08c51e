// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** The state of an asynchronous request. */
public final class AsynchReplyStatusEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, AsynchReplyStatusEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final AsynchReplyStatusEnum working = new AsynchReplyStatusEnum("working");
	public static final AsynchReplyStatusEnum stillWorking = new AsynchReplyStatusEnum("stillWorking");
	public static final AsynchReplyStatusEnum complete = new AsynchReplyStatusEnum("complete");
	public static final AsynchReplyStatusEnum conversationComplete = new AsynchReplyStatusEnum("conversationComplete");

	private final String value;

	private AsynchReplyStatusEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static AsynchReplyStatusEnum fromString(String value) {
		AsynchReplyStatusEnum v = VALUES.get(value);
		if (v == null) {
			throw new IllegalArgumentException(value);
		}
		return v;
	}

	@Override
	public String toString() {
		return value;
	}
}
