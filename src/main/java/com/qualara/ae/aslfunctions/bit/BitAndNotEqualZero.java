/*
 * Implements bitAndNotEqualZero as a curried function: applying it to one integer yields a
 * function that takes a second integer and returns true when the two have at least one set bit in
 * common. A null in either argument makes the result null.
 */
package com.qualara.ae.aslfunctions.bit;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

public class BitAndNotEqualZero extends FunctionDef{
	@Override
	public String getName() {
		return "bitAndNotEqualZero";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(IntType.get(), BooleanType.get()));
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Object fstInputValue = value;
		
		return new FunctionDef(){
			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), BooleanType.get());
			}
			@Override
			public Object apply(Object value) throws EvaluationException {
				final Object sndInputValue = value;
				if (fstInputValue == null || sndInputValue == null){
					return null;
				}
				else{
					long val1 = (Long)fstInputValue;
					long val2 = (Long)sndInputValue;
	
					// For 12 and 4, 12 & 4 is 4, so the result is true; for 12 and 3 it is 0, so
					// false.
					return ((val1 & val2) != 0);
				}
			}
		};		
	}
}
