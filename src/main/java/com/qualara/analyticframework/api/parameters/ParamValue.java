package com.qualara.analyticframework.api.parameters;

/**
 * @class ParamValue
 * Define the value of a parameter.
 * <br/>
 * A parameter value have a type and can provide it's value.
 * 
 *
 */
public interface ParamValue {
	
	/**
	 * Each implementation here returns the type describing its value, so lists and structs carry
	 * the element or field types they were built with.
	 */
	public ParamType getType();
	
	public boolean hasValue();
	
	public Object getRawValue();
}
