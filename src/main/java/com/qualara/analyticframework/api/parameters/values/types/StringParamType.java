/*
 * Type tag for string values; match accepts only StringParamType, and ListParamValue falls back to
 * this type when no non-null element supplies one.
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

/**
 * @class StringParamType
 * Define a ParamType as String
 */
public class StringParamType implements ParamType {

	@Override
	public boolean match(ParamType o) {
		return o instanceof StringParamType;
	}
	
	@Override
	public String toString() {
		return "String";
	}
}
