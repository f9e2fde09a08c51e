package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal length : String → Int }
 * </code>
 * returning the length of the string
 */
public class Length extends FunctionDef {

	@Override
	public String getName() {
		return "length";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), IntType.get());
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {

		Object obj = value;
		
		if(obj != null){
			// Counts UTF-16 code units, so a character outside the Basic Multilingual Plane counts
			// as 2.
			int length = ((String)obj).length();//length of contents of the string
			
			return Long.valueOf(length);
			
		}else{
			
			return null;
		}
	}

}
