/*
 * Deletes from a string every match of a pattern that CharRange builds from a search-list string,
 * curried as the search list and then the source string. The outer apply captures the search list.
 * The inner apply sorts out the null cases, checks the argument types, then applies the pattern.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * ASL function "stripAnyChar" in String category
 */
public class StripAnyChar extends FunctionDef {

	private static final String EMPTY = "";

	@Override
	public String getName() {
		return "stripAnyChar";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get()));
	}
	
	@Override
	public Object apply(final Object searchList) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), StringType.get());
			}

			@Override
			public Object apply(Object value) throws EvaluationException {
				
				Object sourceString = (String)value;
				
				// When both are null the result is null, when only the search list is null the
				// source comes back unchanged, and when the search list is set but the source is
				// null the final else gives null.
				if(searchList == null && sourceString == null) {
					return null;
				}else if(searchList == null && sourceString != null) {
					if(sourceString instanceof String) {
						return sourceString;
					} else {
						throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, sourceString));
					}	
				}else if(searchList != null && sourceString != null) {
					
					if(!(sourceString instanceof String)) {
						throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, sourceString));
					}
					
					// A search list that is not a String raises EvaluationException with
					// UNEXPECTED_TYPE, naming the offending value.
					if(!(searchList instanceof String)) {
						throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, searchList));
					}
					
					CharRange charRange = new CharRange((String)searchList);
					String pattern = charRange.getPattern();
					// A null pattern leaves the source unchanged. Otherwise replaceAll treats the
					// pattern as a regular expression and deletes every match.
					if(pattern != null) {
						sourceString = ((String) sourceString).replaceAll(pattern, EMPTY);
						return sourceString;
					} else {
						return sourceString;
					}
				} else {
					return null;
				}
			}
        };
	}
}
