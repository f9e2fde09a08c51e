/*
 * Defines the "seconds" function, which gives its parent the ICU SECOND field (0 to 59).
 * buildWithArgTypes returns a new instance holding the argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Seconds extends AbstractDateTimeTimeUnit {
	
	public String getName() {
		return "seconds";
	}
	
	
	int getCalendarField() {
		return Calendar.SECOND;
	}
	
	
	@Override
	public Seconds buildWithArgTypes(Type... argTypes) {
		Seconds f = new Seconds();
		f.argTypes = argTypes;
		return f;
	}
}
