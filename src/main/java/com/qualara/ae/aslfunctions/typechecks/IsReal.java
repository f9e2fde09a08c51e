/*
 * Type check isReal: true only when the single argument type equals RealType, so an argument typed
 * IntType gives FALSE.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsReal extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isReal";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return RealType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsReal buildWithArgTypes(Type... argTypes) {
		IsReal f = new IsReal();
		f.argTypes = argTypes;
		return f;
	}
}
