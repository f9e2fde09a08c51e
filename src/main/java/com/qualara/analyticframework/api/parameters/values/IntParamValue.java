package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.values.types.IntParamType;

/**
 * @class IntParamValue
 * Define a ParamValue that have it's value define with a long
 */
public class IntParamValue extends TypedParamValue<Long> {

	/**
	 * Build a int parameter with the given value
	 * @param value
	 */
	public IntParamValue(Long value) {
		super(value);
	}	
	
	/**
	 * Build a int parameter with the given value
	 * @param value
	 */
	public IntParamValue(Integer value) {
		// Widens to Long so every integer value is stored the same way; a null Integer throws
		// here.
		super(Long.valueOf(value.longValue()));
	}	

	@Override
	public String toString() {
		return "IntParamValue [value=" + this.getValue() + "]";
	}

	@Override
	public ParamType getType() {
		return new IntParamType();
	}
	

	@Override
	public boolean hasValue() {
		return getValue()!=null;
	}	
	
	@Override
	public Long getRawValue() {
		return getValue();
	}	
	
}
