/*
 * Defines the weeksDifference function on the shared date comparison base, returning a Real
 * computed by DifferenceCalendar.compareWeeks between the two calendars the base supplies.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class WeeksDifference extends AbstractDateComparison {

	public String getName() {
		return "weeksDifference";
	}

	@Override
	protected Type getReturnType() {
		return RealType.get();
	}

	@Override
	protected Object applyComparison(DifferenceCalendar calendar1,
			DifferenceCalendar calendar2) {
		return calendar1.compareWeeks(calendar2);
	}

	@Override
	public WeeksDifference buildWithArgTypes(Type ... argTypes) {
		WeeksDifference f = new WeeksDifference();
		f.argTypes = argTypes;
		
		return f;
	}
}
