/*
 * Returns the leading characters of a string up to a given length, curried as the length and then
 * the string. The outer apply captures the length, and the inner apply cuts the string.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class StartString extends FunctionDef {

	@Override
	public String getName() {
		return "startString";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get()));
	}

	@Override
	public Object apply(final Object lenghtObj) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), StringType.get());
			}
			
			@Override
			public Object apply(final Object stringObj) throws EvaluationException {
			
					if(stringObj == null || lenghtObj == null) {
						return null;
					}
					String str = (String) stringObj ;
					// The length is read through Number, so any boxed numeric type is accepted and
					// truncated to an int by intValue.
					Number number = (Number) lenghtObj;
					int len = str.length();
					int subLen = number.intValue();
					// A negative length yields null, and a length past the end is clamped: "hello"
					// with 10 gives "hello", with 2 gives "he" and with 0 gives "".
					if(subLen < 0) {
						return null;
					}
					if(subLen > len) {
						subLen = len;
					}
					return str.substring(0, subLen);
			}
		};
		
	}

}
