// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class BaseParameter implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private ParameterDataTypeEnum type;
	private ParmValueItem[] values;
	private ParmValueItem[] defaultValue;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ParameterDataTypeEnum getType() {
		return type;
	}

	public void setType(ParameterDataTypeEnum type) {
		this.type = type;
	}

	public ParmValueItem[] getValues() {
		return values;
	}

	public void setValues(ParmValueItem[] values) {
		this.values = values;
	}

	public ParmValueItem[] getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(ParmValueItem[] defaultValue) {
		this.defaultValue = defaultValue;
	}
}
