/*
 * Type tag for real values; match also accepts IntParamType, so real.match(int) is true while
 * IntParamType.match of a real is false.
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

public class RealParamType implements ParamType {

	@Override
	public boolean match(ParamType o) {
		return o instanceof RealParamType || o instanceof IntParamType;
	}
	
	@Override
	public String toString() {
		return "Real";
	}
}
