package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal lTrim : String → String }
 * </code>, 
 * which removes blank spaces to the left of a string.
 * 
 */
public class LTrim extends FunctionDef {

	@Override
	public String getName() {

		return "lTrim";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), StringType.get());
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {

		Object stringObj = value;
		
		// The cast happens before the null check; casting null is allowed, so order does not
		// matter here.
		String returnStrValue = (String) stringObj;
		
		if(stringObj == null){
			
			return null;
		}
				
		// Only the space character is removed; tabs and other whitespace stay. An all-space string
		// becomes empty.
		while(returnStrValue.startsWith(" ")){
			returnStrValue = returnStrValue.substring(1);
		}
		
		return returnStrValue;
	}

}
