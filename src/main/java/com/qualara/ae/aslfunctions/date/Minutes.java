/*
 * Defines the "minutes" function, which gives its parent the ICU MINUTE field (0 to 59).
 * buildWithArgTypes returns a new instance holding the given argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Minutes extends AbstractDateTimeTimeUnit {

	
	public String getName() {
		return "minutes";
	}
	
	
	int getCalendarField() {
		return Calendar.MINUTE;
	}
	
	
	@Override
	public Minutes buildWithArgTypes(Type... argTypes) {
		Minutes f = new Minutes();
		f.argTypes = argTypes;
		return f;
	}
}
