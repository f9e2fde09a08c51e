// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class RunOptionOutputEncapsulation extends RunOption implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private OutputEncapsulationEnum value;

	public OutputEncapsulationEnum getValue() {
		return value;
	}

	public void setValue(OutputEncapsulationEnum value) {
		this.value = value;
	}
}
