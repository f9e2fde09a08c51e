/*
 * Implements intBitCount, which counts the one bits of a non-negative integer and the zero bits of
 * a negative one, in its 64-bit form. A null input gives null.
 */
package com.qualara.ae.aslfunctions.bit;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

public class IntBitCount extends FunctionDef{
	@Override
	public String getName() {
		return "intBitCount";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), IntType.get());
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {

		Long numL = (Long)value;
		if (numL == null){
			return null;
		}
		else{
			if (numL >= 0){
				return (long) Long.bitCount(numL);
			}
			else{
				// negative numbers: count the zero bits
				return (long) (64 - Long.bitCount(numL));
			}
		}
	}
}
