/*
 * Finds a character in a string, searching from a given zero-based index, and returns where it
 * occurs, or -1. The three arguments are taken one stage at a time (character, start index, then
 * the string), and the last stage does the checks and the search. Any null argument gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Implements the function <code>
 * {@literal locChar :  CHAR → INT → String → Int }
 * </code>
 */
public class LocChar extends FunctionDef {

    private static final String FUNCTIONNAME = "locChar"; 
    
	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType( CharType.get(), new FunctionType( IntType.get(), new FunctionType(StringType.get(),IntType.get())));
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Object charObj = value;
		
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
				final Object startCharIndex = value;	
				
				return new FunctionDef(){
					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(),IntType.get());
					}

					@Override
					public Object apply(Object value)
							throws EvaluationException {
						Object stringObj = value;
						
						if (ValidationUtils.areAnyNull(new Object[] { charObj, stringObj, startCharIndex })) {
	                        return null;
	                    }
	                    // The Long is narrowed to int, so values beyond the int range wrap before
	                    // the range check.
	                    int startIndex = ( (Long) startCharIndex ).intValue();
	                    int length = ((String) stringObj).length();
	                    // An empty string gives -1 before the index is checked, so any start
	                    // index, even a negative one, yields -1 there.
	                    if (length == 0) {
	                        return Long.valueOf(-1);
	                    }
	                    // An out-of-range start gives null rather than -1: start 5 in "hello"
	                    // (length 5) is null, while start 4 can find only the last character.
	                    if (startIndex < 0 || startIndex >= length) {
	                        return null;
	                    }
	                    // The result is an index into the whole string, not relative to the start:
	                    // 'l' searched from 3 in "hello" gives 3, and from 4 gives -1.
	                    int indexValue = ( (String) stringObj ).indexOf( ( (Character) charObj ).charValue(), startIndex );
	                                        
	                    return Long.valueOf(indexValue);
					}
					
				};
				
				
				
			}
			
		};
		
		
	}


}
