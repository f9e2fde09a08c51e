/*
 * Implements testBit as a curried function: the first integer is the value, and the second, passed
 * to the returned function, is a bit position counted from 0 at the lowest bit. The result is true
 * when that bit is set and null when either argument is null.
 */
package com.qualara.ae.aslfunctions.bit;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

public class TestBit extends FunctionDef {
	
	@Override
	public String getName() {
		return "testBit";
	}
	
	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(IntType.get(), BooleanType.get()));
	}
	
	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Object fstInputValue = value;
		
		return new FunctionDef() {
			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), BooleanType.get());
			}
			
			@Override
			public Object apply(Object value) throws EvaluationException {
				final Object sndInputValue = value;
				if(fstInputValue == null || sndInputValue == null) {
					return null;
				}
				else {
					Long val = (Long) fstInputValue;
					Long pos = (Long) sndInputValue;
					
					// For value 5 (binary 101) and position 2, 5 & 4 is 4, so the result is true;
					// position 1 gives 5 & 2 = 0, so false.
					if((val & (1L << pos.intValue())) != 0) {
						return Boolean.TRUE;
					}
					else {
						return Boolean.FALSE;
					}
				}
			}
		};     
	}
}
