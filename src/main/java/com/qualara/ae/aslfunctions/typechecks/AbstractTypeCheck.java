/*
 * Base for polymorphic type-check functions typed T to Boolean, where each instance has its own
 * type parameter. apply ignores the value and answers from argTypes, which must be set before
 * apply runs.
 */
package com.qualara.ae.aslfunctions.typechecks;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;

abstract class AbstractTypeCheck extends FunctionDef implements Polymorphic {

	private TypeParam typeParam = new TypeParam("T");
	private FunctionType functionType = new FunctionType(typeParam,BooleanType.get());


	protected Type[] argTypes = null;

	@Override
	public final FunctionType getType() {
		return functionType;
	}

	@Override
	public abstract String getName();

	abstract Boolean isCheckedType(Type t);

	@Override
	public Object apply(Object value) throws EvaluationException {

		// The subclass tests the type only when there is exactly one argument type; any other
		// count, such as two, gives FALSE.
		if (argTypes.length == 1) {
			return isCheckedType(argTypes[0]);
		} else {
			return Boolean.FALSE;
		}
	}

}
