// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** How outputs are wrapped. */
public final class OutputEncapsulationEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, OutputEncapsulationEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final OutputEncapsulationEnum none = new OutputEncapsulationEnum("none");

	private final String value;

	private OutputEncapsulationEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static OutputEncapsulationEnum fromString(String value) {
		OutputEncapsulationEnum v = VALUES.get(value);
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
