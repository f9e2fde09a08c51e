/*
 * Locates the n-th occurrence of one string inside another and returns its zero-based index, or -1
 * when there are fewer than n. apply captures the string to look for, the next stage captures n,
 * and the last stage takes the string to search. A null in any of the three gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal isSubStringCount : (String, Int) → String → Int }
 * </code>, 
 * with -1 representing ERROR
 */
public class IsSubStringCount extends FunctionDef {

	@Override
	public String getName() {

		return "isSubStringCount";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get())));
	}

	
	@Override
	public Object apply(final Object value) throws EvaluationException {
		
		final Object firstStringObj = value;
		
		// return the (functional) parameter
		return new FunctionDef() {
			
			/*
			 * (non-Javadoc)
			 * 
			 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
			 */
			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get()));
			}
			
			
			@Override
			public Object apply(final Object value) throws EvaluationException {
				
				final Object positionObj = value; 
				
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
						
						Object secondStringObj = value;
						
						if (firstStringObj != null && secondStringObj != null && positionObj != null) {
	
							int count = 0;
							int pos = 0;
							
							// The loop ends once indexOf returns -1 or pos moves past the end of
							// the string.
							while (pos >= 0 && pos <= ((String) secondStringObj).length()) {
								pos = ((String) secondStringObj).indexOf((String) firstStringObj, pos);
								
								if(pos >= 0){
									count++;
									
									// Counting happens before this comparison, so counts start at
									// 1, and an n of zero or below never matches and yields -1.
									if(count == ((Long)positionObj).intValue()){
										return Long.valueOf(pos);
									}									
									// Advancing by one rather than by the match length counts
									// overlapping matches: "aa" in "aaaa" is found at 0, 1 and 2,
									// so n = 2 gives 1.
									pos++;
								}
							}

							return Long.valueOf(-1);
						}
						
						return null;
					}
					
				};
			}
			
		};
	}

}
