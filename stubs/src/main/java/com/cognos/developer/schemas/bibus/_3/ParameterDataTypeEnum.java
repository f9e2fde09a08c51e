// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** Data types of report parameters. */
public final class ParameterDataTypeEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, ParameterDataTypeEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final ParameterDataTypeEnum xsdString = new ParameterDataTypeEnum("xsdString");
	public static final ParameterDataTypeEnum xsdInt = new ParameterDataTypeEnum("xsdInt");
	public static final ParameterDataTypeEnum xsdLong = new ParameterDataTypeEnum("xsdLong");
	public static final ParameterDataTypeEnum xsdShort = new ParameterDataTypeEnum("xsdShort");
	public static final ParameterDataTypeEnum xsdDouble = new ParameterDataTypeEnum("xsdDouble");
	public static final ParameterDataTypeEnum xsdFloat = new ParameterDataTypeEnum("xsdFloat");
	public static final ParameterDataTypeEnum xsdDecimal = new ParameterDataTypeEnum("xsdDecimal");
	public static final ParameterDataTypeEnum xsdDate = new ParameterDataTypeEnum("xsdDate");
	public static final ParameterDataTypeEnum xsdDateTime = new ParameterDataTypeEnum("xsdDateTime");
	public static final ParameterDataTypeEnum xsdTime = new ParameterDataTypeEnum("xsdTime");
	public static final ParameterDataTypeEnum xsdDuration = new ParameterDataTypeEnum("xsdDuration");
	public static final ParameterDataTypeEnum memberUniqueName = new ParameterDataTypeEnum("memberUniqueName");

	private final String value;

	private ParameterDataTypeEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	public static ParameterDataTypeEnum fromString(String value) {
		ParameterDataTypeEnum v = VALUES.get(value);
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
