/*
 * Type tag for boolean values: match accepts only another BoolParamType, and toString names it
 * "Bool".
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

public class BoolParamType implements ParamType {

	@Override
	public boolean match(ParamType o) {
		return o instanceof BoolParamType;
	}
	
	@Override
	public String toString() {
		return "Bool";
	}
}
