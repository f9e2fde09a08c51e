/*
 * Type check isDateTime: true when the single argument type is DateType, TimeType or
 * TimestampType.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsDateTime extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isDateTime";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return DateType.get().equals(t) || TimeType.get().equals(t) || TimestampType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsDateTime buildWithArgTypes(Type... argTypes) {
		IsDateTime f = new IsDateTime();
		f.argTypes = argTypes;
		return f;
	}
}
