/*
 * Gives the "hoursDifference" comparison, returning a real value. The two times arrive as seconds,
 * and their gap is scaled to milliseconds before DateTimeHelper converts it to hours.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.helpers.DateTimeHelper;

public class HoursDifference extends AbstractTimeComparison {

	
	public String getName() {
		return "hoursDifference";
	}
	
	
	protected Object applyComparison(double arg1, double arg2, boolean rollover) {
		// When rollover is on and the second time is earlier, the gap is taken across midnight of
		// an 86400-second day. For 82800 and 3600, that is (3600 + 3600) * 1000 ms, passed to
		// convertToHours. Without rollover the plain difference is used and can be negative.
		if (rollover && !(arg2 >= arg1)) {
			return DateTimeHelper.getInstance().convertToHours(((86400-arg1) + arg2) * 1000);
		} else {
			return DateTimeHelper.getInstance().convertToHours((arg2-arg1) * 1000);
		}
	}
	
	
	protected Type getReturnType() {
		return RealType.get();
	}
	
	
	@Override
	public HoursDifference buildWithArgTypes(Type... argTypes) {
		HoursDifference f = new HoursDifference();
		f.argTypes = argTypes;
		return f;
	}
	
}
