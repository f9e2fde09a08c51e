/*
 * Type check isTime: true only when the single argument type equals TimeType.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsTime extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isTime";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return TimeType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsTime buildWithArgTypes(Type... argTypes) {
		IsTime f = new IsTime();
		f.argTypes = argTypes;
		return f;
	}
}
