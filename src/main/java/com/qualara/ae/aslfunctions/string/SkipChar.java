/*
 * Finds the first position, at or after a start index, that holds a character other than the given
 * one, curried as the character, then the start index, then the string. Nested FunctionDefs
 * capture each argument in turn and narrow the type. The innermost apply validates the inputs,
 * cuts the string at the start index and scans forward.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

public class SkipChar extends FunctionDef {

	private static final String FUNCTIONNAME = "skipChar";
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
						// A null in any argument yields null.
						if(ValidationUtils.areAnyNull(charObj, stringObj, startCharIndex)) {
							return null;
						} else {
							int startCharIndexIntValue = ((Long) startCharIndex).intValue();
							int length = ((String) stringObj).length();
							long indexValue;
							// An empty string gives -1 whatever the start, but a non-empty string
							// with a start outside 0..length-1 gives null.
							if(length == 0) {
								return -1L;
							} 
							else if(startCharIndexIntValue < 0 || startCharIndexIntValue >= length) {
								// return null for out of range indices
								return null;
							} else {
								char[] charArray;
								String charString = String.valueOf((Character)charObj);
								// The scan runs on the tail beginning at the start index, so
								// positions found in it are shifted back by the start index before
								// they are returned.
								String subStringFromCharStart = ((String) stringObj).substring(startCharIndexIntValue);
								int charStringIndex = subStringFromCharStart.indexOf(charString);
								if(charStringIndex < 0) {
									// character does not occur from the start index on, nothing to skip
									indexValue = startCharIndexIntValue;
								} else {
									// first position from the start index that holds a different character
									charArray = subStringFromCharStart.toCharArray();
									// If the tail does not begin with the character, the first
									// pass returns the start index at once. For example, 'a' in
									// "xaab" from 1 scans "aab" and returns 2 + 1 = 3, while "xaa"
									// from 1 holds only 'a', so the loop ends and -1 is returned.
									for(int i=0; i<charArray.length; i++) {
										Character charValue = (Character)charObj;
										if(!charValue.equals(charArray[i]) ) {
											indexValue = i + startCharIndexIntValue;
											return indexValue;
										}
									}
									indexValue = -1L;
								}
								return indexValue;
							}
						}
					}
				}; 
			}
		};
	}
}
