/*
 * Decides whether the first argument occurs inside the second without touching either end,
 * returning 1 or 0. apply captures the substring and returns a one-argument function that takes
 * the target string and runs the search, and a null in either argument gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal isMidString : (String, String) → Int }
 * </code>,  
 * with 1 representing TRUE and 0 representing FALSE
 */
public class IsMidString extends FunctionDef {

	private static Long ZERO = 0L;
	private static Long ONE = 1L;
	
	@Override
	public String getName() {

		return "isMidString";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
	}
	
	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Object subStringObj = value;
		
		return new FunctionDef() {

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
					int pos = 0;
					// last is where an occurrence flush with the end would start; when the
					// substring is longer than str it is negative, so the loop is skipped and 0 is
					// returned.
					int last = str.length() - subStr.length();
					
					while (pos >= 0 && pos <= last) {
						pos = str.indexOf(subStr, pos);
						
						// Matches at 0 or at last are passed over: "ab" in "abcab" (last 3) is
						// found at 0 and then at 3, after which pos becomes 4 and the loop ends
						// with 0.
						if((pos > 0) && (pos < last)){
							return ONE;
						}else if(pos == -1){
							return ZERO;
						}
						
						pos++;
					}

					return ZERO;
				}
				
				return null;
			}
			
		};
	}

}
