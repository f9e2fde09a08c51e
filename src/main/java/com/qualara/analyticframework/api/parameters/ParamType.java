package com.qualara.analyticframework.api.parameters;

/**
 * @class ParamType
 * Define generic parameter type
 */
public interface ParamType {
	
	/**
	 * Returns whether a value of type o is accepted where this type is expected; implementations
	 * are not symmetric, since a Real accepts an Int but an Int does not accept a Real.
	 */
	public boolean match (ParamType o);
}
