/*
 * Returns the zero-based index of the first character in the source string that matches a
 * character set described by the first argument, or -1 when none does. apply captures the set text
 * and returns a function over the source string. The set is turned into a regular expression
 * through CharRange and searched with a Matcher. A null in either argument gives -1 rather than
 * null, and a non-String set raises EvaluationException.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the function <code>
 * {@literal locAnyChar : String → String → Int }
 * </code>,
 * where the returned value is -1 if at least one of the parameters is null.  
 * 
 */
public class LocAnyChar extends FunctionDef {

	@Override
	public String getName() {

		return "locAnyChar";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
	}
	
	@Override
	public Object apply(final Object value) throws EvaluationException {

		final Object searchList = value;
		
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
			public Object apply(final Object value) throws EvaluationException {
				
				final Object sourceString = (String)value;		
				// Every null combination ends in -1: both null, only the set null, or, in the
				// final else, only the source null.
				if (searchList == null && sourceString == null) {
					
					return Long.valueOf(-1);
				} else if (searchList == null && sourceString != null) {
				
					if (!(sourceString instanceof String)) {
						
						throw new EvaluationException(new LocMsg(
								AslCompilerMessages.UNEXPECTED_TYPE,
								new Object[] { sourceString }));
					} else {
						return Long.valueOf(-1);					
					}					
				} else if (searchList != null && sourceString != null) {
				
					if (!(sourceString instanceof String)) {
						
						throw new EvaluationException(new LocMsg(
								AslCompilerMessages.UNEXPECTED_TYPE,
								new Object[] { sourceString }));
					} 
					
					if (!(searchList instanceof String)) {
						
						throw new EvaluationException(new LocMsg(
								AslCompilerMessages.UNEXPECTED_TYPE,
								new Object[] { searchList }));
					} else {
	
	                    // The pattern is rebuilt and compiled on every call, and if CharRange
	                    // yields no pattern text the result is -1.
	                    CharRange charRange = new CharRange((String) searchList);
	                    String patternText = charRange.getPattern();
	                    Pattern pattern = null;
	                	if (patternText != null) {
	                        // An invalid pattern text makes Pattern.compile throw
	                        // PatternSyntaxException, which is not caught here.
	                        pattern = Pattern.compile(patternText);                		
	                	}
	
	                    if (pattern != null) {
	                        Matcher matcher = pattern.matcher((String) sourceString);
	                        // matcher.start() is the index where the first match begins. If the
	                        // pattern text were [0-9], "ab3c" would give 2.
	                        return Long.valueOf(matcher.find() ? matcher.start() : -1);
	                    } else {
	                        return Long.valueOf(-1);
	                    }
	                    
					}	
					
				} else {
				
					// This is reached when the set is given but the source is null.
					return Long.valueOf(-1);		
				}	

			}
			
		};
		
	}

}
