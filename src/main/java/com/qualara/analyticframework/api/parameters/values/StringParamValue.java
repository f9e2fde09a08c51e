package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.values.types.StringParamType;

/**
 * @class StringParamValue
 * Define a ParamValue that have it's value define with a string
 */
public class StringParamValue extends TypedParamValue<String> {

	/**
	 * Build a string parameter with the given value
	 * @param value
	 */
	public StringParamValue(String value) {
		super(value);
	}

	@Override
	public String toString() {
		return "StringParamValue [value=" + this.getValue() + "]";
	}

	@Override
	public ParamType getType() {
		return new StringParamType();
	}



	@Override
	public boolean hasValue() {
		// An empty string still counts as a value; only null does not.
		return getValue()!=null;
	}	
	
	@Override
	public String getRawValue() {
		return getValue();
	}
}
