/*
 * Gives the "minutesDifference" comparison, returning a real value. Both times arrive in seconds
 * and are turned into minutes through millisecond values passed to DateTimeHelper.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.helpers.DateTimeHelper;

public class MinutesDifference extends AbstractTimeComparison {

	
	public String getName() {
		return "minutesDifference";
	}
	
	
	protected Object applyComparison(double arg1, double arg2, boolean rollover) {
		// Across midnight the result is 1440 (minutes in a day) minus the first time's minutes
		// plus the second's. This case applies only when rollover is set and arg2 is earlier than
		// arg1. Otherwise the signed difference is converted directly.
		if (rollover && !(arg2 >= arg1)) {
			return 1440.0 - DateTimeHelper.getInstance().convertToMinutes(arg1*1000) +
				DateTimeHelper.getInstance().convertToMinutes(arg2*1000);
		} else {
			return DateTimeHelper.getInstance().convertToMinutes((arg2-arg1) * 1000);
		}
	}
	
	
	protected Type getReturnType() {
		return RealType.get();
	}
	
	
	@Override
	public MinutesDifference buildWithArgTypes(Type... argTypes) {
		MinutesDifference f = new MinutesDifference();
		f.argTypes = argTypes;
		return f;
	}
	
}
