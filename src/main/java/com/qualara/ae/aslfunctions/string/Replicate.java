/*
 * Repeats a string a given number of times, curried as the count and then the string. The outer
 * apply captures the count, and the inner apply builds the result.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Replicate extends FunctionDef {

	@Override
	public String getName() {
		return "replicate";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get()));
	}
	
	@Override
	public Object apply(final Object replicateNumObj) throws EvaluationException {
		return new FunctionDef() {
			
			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), StringType.get());
			}

			@Override
			public Object apply(Object firstStringObj) throws EvaluationException {
				// A null argument or a negative count yields null, while a count of zero falls
				// through the loop and gives "".
				if(firstStringObj == null || replicateNumObj == null || (Long) replicateNumObj < 0) {
					return null;
				}
				String result = "";
				// For example, a count of 3 with "ab" concatenates three times to give "ababab".
				for(int i = 0; i<(Long) replicateNumObj; i++) {
					result = result.concat((String)firstStringObj);
				}
				return result;
			}
		};
	}
	
}
