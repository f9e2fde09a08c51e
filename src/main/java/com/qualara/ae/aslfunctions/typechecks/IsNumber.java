/*
 * Type check isNumber: true when the single argument type is NumberType, RealType or IntType, so
 * an argument typed IntType gives TRUE.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsNumber extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isNumber";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return NumberType.get().equals(t) || RealType.get().equals(t) || IntType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsNumber buildWithArgTypes(Type... argTypes) {
		IsNumber f = new IsNumber();
		f.argTypes = argTypes;
		return f;
	}
}
