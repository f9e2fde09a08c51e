// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** Options of a report run. */
public final class RunOptionEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, RunOptionEnum> VALUES = new java.util.LinkedHashMap<>();
	/**
	 * Only six names exist here, far fewer than the real client has; any other name makes
	 * fromString throw.
	 */
	public static final RunOptionEnum outputFormat = new RunOptionEnum("outputFormat");
	public static final RunOptionEnum prompt = new RunOptionEnum("prompt");
	public static final RunOptionEnum data = new RunOptionEnum("data");
	public static final RunOptionEnum attachmentEncoding = new RunOptionEnum("attachmentEncoding");
	public static final RunOptionEnum outputEncapsulation = new RunOptionEnum("outputEncapsulation");
	public static final RunOptionEnum outputLocale = new RunOptionEnum("outputLocale");

	private final String value;

	private RunOptionEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static RunOptionEnum fromString(String value) {
		RunOptionEnum v = VALUES.get(value);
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
