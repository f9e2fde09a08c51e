/*
 * Implements intLeastBit, which returns the position of the lowest set bit of a 64-bit integer,
 * counting from 0. A null input gives null.
 */
package com.qualara.ae.aslfunctions.bit;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

public class IntLeastBit extends FunctionDef{
	@Override
	public String getName() {
		return "intLeastBit";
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
			// zero has no set bit
			if(numL== 0){
				// Long.numberOfTrailingZeros would give 64 for zero, so this branch returns 63
				// instead.
				return 63L;
			} else{
				// For 12, binary 1100, this is 2.
				int leastBitResult = Long.numberOfTrailingZeros(numL);
				return (long) leastBitResult;
			}
		}
	}
}
