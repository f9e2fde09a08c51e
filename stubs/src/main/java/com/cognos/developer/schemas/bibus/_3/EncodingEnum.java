// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** How outputs are attached. */
public final class EncodingEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, EncodingEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final EncodingEnum MIMECompressed = new EncodingEnum("MIMECompressed");

	private final String value;

	private EncodingEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static EncodingEnum fromString(String value) {
		EncodingEnum v = VALUES.get(value);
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
