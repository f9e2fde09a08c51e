/*
 * Type check isDate: true only when the single argument type equals DateType.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsDate extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isDate";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return DateType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsDate buildWithArgTypes(Type... argTypes) {
		IsDate f = new IsDate();
		f.argTypes = argTypes;
		return f;
	}
}
