/*
 * Gives the "monthsDifference" comparison, returning a real value. The month arithmetic itself is
 * delegated to DifferenceCalendar.compareMonths.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class MonthsDifference extends AbstractDateComparison {

	
	public String getName() {
		return "monthsDifference";
	}
	
	
	protected Type getReturnType() {
		return RealType.get();
	}
	
	
	/**
	 * Measures from cal1 to cal2, so the order of the two arguments decides the direction of the
	 * result.
	 */
	protected Object applyComparison(DifferenceCalendar cal1, DifferenceCalendar cal2) {
		return cal1.compareMonths(cal2);
	}
	
	
	@Override
	public MonthsDifference buildWithArgTypes(Type... argTypes) {
		MonthsDifference f = new MonthsDifference();
		f.argTypes = argTypes;
		return f;
	}
}
