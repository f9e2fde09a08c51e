// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class SearchPathSingleObject implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String _value;

	public String get_value() {
		return _value;
	}

	public void set_value(String _value) {
		this._value = _value;
	}

	@Override
	public String toString() {
		return _value;
	}
}
