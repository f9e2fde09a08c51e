// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** Options of asynchronous requests. */
public final class AsynchOptionEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, AsynchOptionEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final AsynchOptionEnum primaryWaitThreshold = new AsynchOptionEnum("primaryWaitThreshold");
	public static final AsynchOptionEnum secondaryWaitThreshold = new AsynchOptionEnum("secondaryWaitThreshold");

	private final String value;

	private AsynchOptionEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static AsynchOptionEnum fromString(String value) {
		AsynchOptionEnum v = VALUES.get(value);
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
