/*
 * Type check registered as isInt: true only when the single argument type equals IntType.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsInteger extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isInt";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return IntType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsInteger buildWithArgTypes(Type... argTypes) {
		IsInteger f = new IsInteger();
		f.argTypes = argTypes;
		return f;
	}
}
