// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** Whether a run reads all data or none. */
public final class DataEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, DataEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final DataEnum runWithAllData = new DataEnum("runWithAllData");
	public static final DataEnum previewWithNoData = new DataEnum("previewWithNoData");

	private final String value;

	private DataEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static DataEnum fromString(String value) {
		DataEnum v = VALUES.get(value);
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
