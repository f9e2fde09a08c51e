// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class ParameterValue implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private ParmValueItem[] value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ParmValueItem[] getValue() {
		return value;
	}

	public void setValue(ParmValueItem[] value) {
		this.value = value;
	}
}
