/*
 * Takes the substring between a start position (inclusive) and an end position (exclusive),
 * curried as the start, then the end, then the string. The first two applies cast their arguments
 * to Long immediately, and the innermost apply cuts the string.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class SubStringBetween extends FunctionDef {

	@Override
	public String getName() {
		return "subStringBetween";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get())));
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Long startPosObj = (Long) value;
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get()));
			}
			@Override
			public Object apply(final Object value) throws EvaluationException {
				final Long endPosObj = (Long) value;
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), StringType.get());
					}
					@Override
					public Object apply(Object stringObj) throws EvaluationException {
						// A null in any of the three arguments yields null.
						if(startPosObj == null || stringObj == null || endPosObj == null) {
							return null;
						}
						try {
							// For example, positions 1 and 4 on "abcdef" give "bcd", and equal
							// positions give "".
							return ((String) stringObj).substring(startPosObj.intValue(), endPosObj.intValue());
						} catch(IndexOutOfBoundsException e) {
							return null;
						}
					}
				};
			}
		};
	}
}
