/*
 * Defines the "timeBefore" comparison, which returns a Boolean saying whether the first time is
 * strictly earlier than the second.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.Type;

public class TimeBefore extends AbstractTimeComparison {
	
	
	public String getName() {
		return "timeBefore";
	}	
	

	protected Object applyComparison(double dddArg1, double dddArg2, boolean bRollover) {
		// The rollover flag is ignored, and equal times give false.
		return new Boolean(dddArg1 < dddArg2);
	}
	
	
	protected Type getReturnType() {
		return BooleanType.get();
	}
	
	
	@Override
	public TimeBefore buildWithArgTypes(Type... argTypes) {
		TimeBefore f = new TimeBefore();
		f.argTypes = argTypes;
		return f;
	}
	
	/**
	 * Returns the value unchanged, so the comparison works on the raw numbers passed in.
	 */
	@Override
	public double getTime(Double cfTimeTimestamp) {
		return cfTimeTimestamp;
	}
}
