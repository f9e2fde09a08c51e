/*
 * Finds the zero-based index of a substring, or -1, in one of two curried shapes chosen by the
 * argument types the compiler supplies. buildWithArgTypes returns a fresh copy that holds those
 * types. With two String arguments the function is substring → string → index; otherwise it is
 * substring → start position → string → index. A null argument gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

public class IsSubString extends FunctionDef implements Polymorphic {
	/**
	 * This is null on an instance not made by buildWithArgTypes, and such an instance takes the
	 * three-argument shape.
	 */
	private Type[] argTypes = null;

	@Override
	public String getName() {

		return "isSubString";
	}

	@Override
	public FunctionType getType() {
		if (argTypes != null && argTypes.length == 2){
			return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
		}
		else {
			return new FunctionType(StringType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get())));
		}
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		final Object subStrinObj = value;

		// The two-argument path needs both recorded types to be String, and anything else falls
		// through to the positional variant.
		if (argTypes != null && argTypes.length == 2 && StringType.get().equals(argTypes[0]) && StringType.get().equals(argTypes[1])) {
			return new FunctionDef() {

				@Override
				public FunctionType getType() {
					return new FunctionType(StringType.get(), IntType.get());
				}

				@Override
				public Object apply(Object value) throws EvaluationException {

					Object stringObj = value;
					if (subStrinObj != null && stringObj != null) {
						// The search starts at index 0, so "lo" in "hello" gives 3.
						return Long.valueOf(((String) stringObj).indexOf((String) subStrinObj));
					} else {
						return null;
					}
				}

			};
		} else {
			return new FunctionDef() {

				@Override
				public FunctionType getType() {
					return new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get()));
				}
				
				
				@Override
				public Object apply(Object value) throws EvaluationException {
					
					final Object positionObj = value;
					
					// return the (functional) parameter
					return new FunctionDef() {
						
						/*
						 * (non-Javadoc)
						 * 
						 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
						 */
						@Override
						public FunctionType getType() {
							return new FunctionType(StringType.get(),IntType.get());
						}
						
						
						@Override
						public Object apply(Object value) throws EvaluationException {
							
							Object stringObj = value; 
							
							if(subStrinObj != null && stringObj != null && positionObj != null){
								
								// The position is one-based: position 1 starts the search at index
								// 0, so "l" with position 4 in "hello" gives 3. A position of 0 or
								// below becomes a negative offset, which indexOf treats as 0.
								Integer offset = Long.valueOf((((Long)positionObj).intValue() -1)).intValue();
							
								return Long.valueOf(((String) stringObj).indexOf((String) subStrinObj, offset));
							}
							else{
							
								return null;
							}
						}
						
					};
				}
				
			};
		}
	}

	@Override
	public IsSubString buildWithArgTypes(Type... argTypes) {
		// The receiver is left unchanged, and each call yields a separate instance bound to the
		// given types.
		IsSubString f = new IsSubString();
		f.argTypes = argTypes;
		return f;
	}

}
