/*
 * Finds the last position, at or before a start index, that holds a character other than the given
 * one, curried as the character, then the start index, then the string. It mirrors the forward
 * skip, but keeps the prefix up to the start instead of the tail. Nested FunctionDefs capture each
 * argument, and the innermost apply validates the inputs and scans backward.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

public class SkipCharBack extends FunctionDef {

	final private static String FUNCTIONNAME = "skipCharBack";

	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(CharType.get(), new FunctionType(IntType.get(),
				new FunctionType(StringType.get(), IntType.get())));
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
						if (ValidationUtils.areAnyNull(charObj, stringObj, startCharIndex)) {
							return null;
						} else {
							int startCharIndexIntValue = ((Long) startCharIndex).intValue();
							int length = ((String) stringObj).length();
							long indexValue;
							// An empty string gives -1 whatever the start, but a non-empty string
							// with a start outside 0..length-1 gives null.
							if (length == 0) {
								return -1L;
							} else if (startCharIndexIntValue < 0 || startCharIndexIntValue >= length) {
								// return null for out of range indices
								return null;
							} else {
								char[] charArray;
								String charString = String.valueOf((Character) charObj);
								// The prefix runs from 0 up to and including the start index, so
								// its indices equal those in the full string and need no offset.
								String subStringFromCharStart = ((String) stringObj)
										.substring(0, startCharIndexIntValue + 1);
								int charStringIndex = subStringFromCharStart.lastIndexOf(charString);
								if (charStringIndex < 0) {
									// character does not occur up to the
									// start index, nothing to skip
									indexValue = startCharIndexIntValue;
								} else {
									// last position up to the start index
									// that holds a different character
									charArray = subStringFromCharStart.toCharArray();
									// For example, 'a' in "baa" from 2 passes 'a' at 2 and 1 and
									// returns 0. "aaa" from 2 holds only the character, so the
									// loop ends and -1 is returned.
									for (int i = charArray.length - 1; i >= 0; i--) {
										Character charValue = (Character) charObj;
										if (!charValue.equals(charArray[i])) {
											indexValue = i;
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
