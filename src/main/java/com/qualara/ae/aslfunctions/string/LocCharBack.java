/*
 * Finds the last position of a character at or before a given index in a string, as a curried
 * function taking the character, then the start index, then the string. Each apply returns an
 * anonymous FunctionDef that captures the argument received so far. Each nested getType is the
 * outer type with the consumed leading parameter dropped. Only the innermost apply checks the
 * inputs and computes the result.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

public class LocCharBack extends FunctionDef {

	private static final String FUNCTIONNAME = "locCharBack";
	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(CharType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(), IntType.get())));
	}
	
	@Override
	public Object apply(Object charObj) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), new FunctionType(StringType.get(), IntType.get()));
			}
			
			@Override
			public Object apply(Object startCharIndex) throws EvaluationException {
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), IntType.get());
					}
					
					@Override
					public Object apply(Object stringObj) throws EvaluationException {
						// A null in any of the three arguments yields null rather than an error.
						if(ValidationUtils.areAnyNull(charObj, stringObj, startCharIndex)) {
							return null;
						} else {
							int startCharIndexIntValue = ((Long) startCharIndex).intValue();
							int length = ((String) stringObj).length();
							long indexValue;
							// An empty string gives -1 before the range check, so any start index
							// is accepted there; a non-empty string with a start outside
							// 0..length-1 gives null instead.
							if(length == 0) {
								return -1L;
							} 
							else if(startCharIndexIntValue < 0 || startCharIndexIntValue >= length) {
								// return null for out of range indices
								return null;
							} else {
								// lastIndexOf searches backward from the start index, so 'b' in
								// "abcab" from 3 gives 1; no match gives -1, which is widened to
								// long for the result.
								indexValue = ((String) stringObj).lastIndexOf((Character)charObj, startCharIndexIntValue);
								return indexValue;
							}
						}
					}
				}; 
			}
		};
	}
}
