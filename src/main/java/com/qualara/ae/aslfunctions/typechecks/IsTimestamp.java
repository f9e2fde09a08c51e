/*
 * Type check isTimestamp: true only when the single argument type equals TimestampType, so
 * DateType gives FALSE.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsTimestamp extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isTimestamp";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return TimestampType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsTimestamp buildWithArgTypes(Type... argTypes) {
		IsTimestamp f = new IsTimestamp();
		f.argTypes = argTypes;
		return f;
	}
}
