/*
 * Defines the three-step curried form of "time" that takes integer hours, integer minutes and real
 * seconds. It passes them to Time.toTime, which checks the ranges and parses the result.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

public class TimeAsHourMinuteSecond extends FunctionDef {

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getName()
	 */
	@Override
	public String getName() {
		return "timeFromHMS";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
	 */
	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(),
				new FunctionType(IntType.get(), 
						new FunctionType(RealType.get(),
								TimeType.get())));
	}


	/**
	 * This function is designed to handle 3 arguments. The three arguments are Hours (integer),
	 * Minutes (integer) and Seconds (Real). 
	 * 
	 */
	public boolean canHandle(Type[] argList) {
		// Requires exactly three types, in the order int, int, real. A null list gives false.
		if (null != argList) {
			return argList.length == 3 && IntType.get().equals(argList[0]) &&
				IntType.get().equals(argList[1]) && RealType.get().equals(argList[2]);
		}
		return false;
	}


	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#apply(java.lang.Object)
	 */
	@Override
	public Object apply(final Object arg1) throws EvaluationException {
	    // The hour is cast directly, so a value of any class other than Long fails with a
	    // ClassCastException instead of returning null. The same applies to the minute at the next
	    // step.
	    final Long hour = (Long) arg1;
	    
	    return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(),
				new FunctionType(RealType.get(),
						TimeType.get()));
			}

			@Override
			public Object apply(final Object arg2)
					throws EvaluationException {
				final Long min = (Long) arg2;
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(IntType.get(),
						new FunctionType(RealType.get(),
								TimeType.get()));
					}

					@Override
					public Object apply(Object arg3) throws EvaluationException {
						// Seconds may arrive as a whole Long or as a Double, so 30 becomes 30.0.
						// Any other class leaves sec null, and toTime then returns null.
						Double sec = null;
						if (arg3 instanceof Long) {
							sec = new Double(((Long) arg3).longValue());
						}
						else if (arg3 instanceof Double){
							sec = (Double) arg3;
						}
						return Time.toTime(hour, min, sec);
					}
					
				};
			}
			
		};
	}

}
