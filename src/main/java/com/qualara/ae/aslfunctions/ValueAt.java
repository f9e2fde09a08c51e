/*
 * Implements valueAt as a curried function: applying it to an integer index returns a second
 * function that takes a list and returns the element at that zero-based position. Its type is Int
 * to (List of T to T), so the element type follows the list.
 */
package com.qualara.ae.aslfunctions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;
import com.qualara.utilities.validation.ValidationUtils;

@SuppressWarnings("rawtypes")
public class ValueAt extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
	private FunctionType returnType = new FunctionType(new ListType(t), t);
	private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(IntType.get(), returnType);

	@Override
	public String getName() {
		return "valueAt";
	}

	@Override
	public FunctionType getType() {
		return DEFAULT_FUNCTION_TYPE;
	}

	@Override
	public Object apply(final Object  value) throws EvaluationException {
		final Long index = (Long)value;
	
		return new FunctionDef() {
			
			@Override
			public FunctionType getType() {
				return returnType;
			}
			
			@Override
			public Object apply(Object value) throws EvaluationException {
				if (ValidationUtils.areAnyNull(new Object[]{index, value})) {
					return null;
				}
				VList list = (VList) value;
				if (list == null || index < 0) {
					return null;
				}
				// Walks the list from the start, so a lookup takes time linear in the index; an
				// index past the end, a negative index or a null index gives null. For index 2 on
				// [a, b, c] the loop returns c on its third step.
				int i = 0;
				for (Object object : list) {
					if (i == index) {
						return object != null ? object : null;
					}
					i++;
				}
				return null;
			}
		};
	}
	
	@Override
	public FunctionDef buildWithArgTypes(Type ...argTypes) {
		return new ValueAt();
	}
}
