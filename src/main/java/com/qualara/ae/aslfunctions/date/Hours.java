/*
 * Defines the "hours" function, which gives its parent the ICU HOUR_OF_DAY field (0 to 23).
 * buildWithArgTypes returns a new instance that keeps the argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Hours extends AbstractDateTimeTimeUnit {

	
	public String getName() {
		return "hours";
	}
	
	
	int getCalendarField() {
		return Calendar.HOUR_OF_DAY;
	}
	
	
	@Override
	public Hours buildWithArgTypes(Type... argTypes) {
		Hours f = new Hours();
		f.argTypes = argTypes;
		return f;
	}
}
