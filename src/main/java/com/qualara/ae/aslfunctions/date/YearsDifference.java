/*
 * Defines the yearsDifference function on the shared date comparison base, returning a Real
 * computed by DifferenceCalendar.compareYears. buildWithArgTypes gives a new instance carrying the
 * compiled argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;

public class YearsDifference extends AbstractDateComparison {
	public String getName(){
		return "yearsDifference";
	}
	
	@Override
	protected Type getReturnType() {
		return RealType.get();
	}

	@Override
	protected Object applyComparison(DifferenceCalendar calendar1,
			DifferenceCalendar calendar2) {
		return calendar1.compareYears(calendar2);
	}
	
	@Override
	public YearsDifference buildWithArgTypes(Type ... argTypes) {
		YearsDifference f = new YearsDifference();
		f.argTypes = argTypes;
		
		return f;
	}
}
