/*
 * Type tag for integer values; match accepts only IntParamType, so unlike RealParamType it rejects
 * the other numeric type.
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

public class IntParamType implements ParamType {

	@Override
	public boolean match(ParamType o) {
		return o instanceof IntParamType;
	}
	
	@Override
	public String toString() {
		return "Int";
	}
}
