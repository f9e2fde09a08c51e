package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.values.types.RealParamType;

/**
 * @class RealParamValue
 * Define a ParamValue that have it's value define with a double
 */
public class RealParamValue extends TypedParamValue<Double> {

	/**
	 * Build a real parameter with the given value
	 * @param value
	 */
	public RealParamValue(Double value) {
		super(value);
	}	
	
	/**
	 * Build a real parameter with the given value
	 * @param value
	 */
	public RealParamValue(Float value) {
		// Widens Float to Double; a null Float throws here.
		super(Double.valueOf(value.doubleValue()));
	}		

	@Override
	public String toString() {
		return "RealParamValue [value=" + this.getValue() + "]";
	}

	@Override
	public ParamType getType() {
		return new RealParamType();
	}
	
	@Override
	public boolean hasValue() {
		return getValue()!=null;
	}
	
	@Override
	public Double getRawValue() {
		return getValue();
	}	
}
