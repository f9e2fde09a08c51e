/*
 * Type check isString: true only when the single argument type equals StringType.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.Type;

public class IsString extends AbstractTypeCheck {


	@Override
	public String getName() {
		return "isString";
	}

	@Override
	Boolean isCheckedType(Type t) {
		return StringType.get().equals(t);
	}
	
	/**
	 * Builds a fresh instance that holds the given array; this instance is left unchanged.
	 */
	public IsString buildWithArgTypes(Type... argTypes) {
		IsString f = new IsString();
		f.argTypes = argTypes;
		return f;
	}
}
