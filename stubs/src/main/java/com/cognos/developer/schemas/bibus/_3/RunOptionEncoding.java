// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class RunOptionEncoding extends RunOption implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private EncodingEnum value;

	public EncodingEnum getValue() {
		return value;
	}

	public void setValue(EncodingEnum value) {
		this.value = value;
	}
}
