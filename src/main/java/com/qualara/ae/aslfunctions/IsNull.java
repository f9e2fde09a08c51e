/*
 * Implements isNull, a polymorphic function from a value of any type to a boolean that is true
 * exactly when the evaluated argument is null. It never returns null itself, and buildWithArgTypes
 * returns a fresh instance whatever the argument types are.
 */
package com.qualara.ae.aslfunctions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;

public class IsNull extends FunctionDef implements Polymorphic {

	FunctionType ft = new FunctionType( new TypeParam("T"), BooleanType.get());
	
	
	@Override
	public String getName() {
		return "isNull";
	}

	@Override
	public FunctionType getType() {
		return ft;
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		return value == null;
	}

	@Override
	public FunctionDef buildWithArgTypes(Type ...argTypes) {
		return new IsNull();
	}
}
