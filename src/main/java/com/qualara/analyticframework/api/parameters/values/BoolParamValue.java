package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.values.types.BoolParamType;

/**
 * @class BoolParamValue
 * Define a ParamValue that have it's value define with a boolean
 */
public class BoolParamValue extends TypedParamValue<Boolean> {

	/**
	 * Build a bool parameter with the given value
	 * @param value
	 */
	public BoolParamValue(Boolean value) {
		super(value);
	}
	
	@Override
	public String toString() {
		return "BoolParamValue [value=" + this.getValue() + "]";
	}

	@Override
	public ParamType getType() {
		// A new type instance is returned on each call; matching uses instanceof, so identity does
		// not matter.
		return new BoolParamType();
	}
	

	@Override
	public boolean hasValue() {
		// A null Boolean is allowed at construction and shows up here as no value.
		return getValue()!=null;
	}	
	
	@Override
	public Boolean getRawValue() {
		return getValue();
	}	
	
}
