/*
 * Gives the "secondsDifference" comparison, returning a real value: the gap in seconds between two
 * times, with optional wrapping past midnight.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class SecondsDifference extends AbstractTimeComparison {

	
	public String getName() {
		return "secondsDifference";
	}

	
	protected Object applyComparison(double arg1, double arg2, boolean rollover) {
		double value = 0.0;
		// Wraps over an 86400-second day only when rollover is set and arg2 is before arg1. For
		// example, 86399 to 1 gives 2.
		if (rollover && !(arg2 >= arg1)) {
			value = (86400-arg1) + arg2;
		} else {
			value = arg2-arg1;
		}
		//round the result to five decimal places
		return (Math.round(value*100000.0))/100000.0;
	}
	
	
	protected Type getReturnType() {
		return RealType.get();
	}
	

	@Override
	public SecondsDifference buildWithArgTypes(Type... argTypes) {
		SecondsDifference f = new SecondsDifference();
		f.argTypes = argTypes;
		return f;
	}

}
