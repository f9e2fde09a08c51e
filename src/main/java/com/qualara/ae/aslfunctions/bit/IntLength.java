/*
 * Implements intLength, the number of bits needed to write an integer without its sign. A null
 * input gives null and zero gives 1.
 */
package com.qualara.ae.aslfunctions.bit;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

public class IntLength extends FunctionDef{
	@Override
	public String getName() {
		return "intLength";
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
			// negative numbers: use the one's complement
			if (numL < 0){
				// For -5 this gives 4, binary 100, so the length is 64 - 61 = 3. For
				// Long.MIN_VALUE the product wraps to itself and the subtraction yields
				// Long.MAX_VALUE, giving 63.
				numL = (numL * -1) - 1;
			}
			if (numL == 0){
				return 1L;
			} else {
				int length = 64 - Long.numberOfLeadingZeros(numL);
				return (long) length;
			}
		}
	}
}
