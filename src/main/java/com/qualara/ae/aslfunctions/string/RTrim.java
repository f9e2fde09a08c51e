/*
 * Removes trailing spaces from a string, and null input gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class RTrim extends FunctionDef { 

	@Override
	public String getName() {
		return "rTrim";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), StringType.get());
	}
	
	private static final String SPACE = " ";
	
	@Override
	public Object apply(Object object) throws EvaluationException {		
		String returnStrValue = (String) object;
		if(object == null) {
			return null;
		}
		else {
			// Only the plain space character is stripped, one per pass, so tabs and other
			// whitespace stay; "ab  " becomes "ab" and an all-space string becomes "".
			while (returnStrValue.endsWith(SPACE)) {
				returnStrValue = returnStrValue.substring(0, returnStrValue.length() - 1);
			}
		}
		return returnStrValue;
	}
}
