/*
 * Tests whether the second argument begins with the first and returns 1 or 0. apply stores the
 * prefix and returns a function over the target string, and the result is null if either argument
 * is null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal isStartString : (String, String) → Int }
 * </code>,  
 * with 1 representing TRUE and 0 representing FALSE
 */
public class IsStartString extends FunctionDef {

	private static Long ZERO = 0L;
	private static Long ONE = 1L;
	
	@Override
	public String getName() {

		return "isStartString";
	}

	@Override
	public FunctionType getType() {
		// The signature is curried: the prefix comes first, then the string to test.
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
	}
	
	@Override
	public Object apply(final Object value) throws EvaluationException {
		
		final Object subStringObj = value;
		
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
				
				if(subStringObj != null && stringObj != null){
					
					String str = (String) stringObj;
					String subStr = (String) subStringObj;
					
					// startsWith is true for an empty prefix, so an empty first argument gives 1
					// for any non-null string.
					if(str.startsWith(subStr)){
						return ONE;
					}else{
						return ZERO;
					}
				}
				
				return null;
			}
			
		};
	}

}
