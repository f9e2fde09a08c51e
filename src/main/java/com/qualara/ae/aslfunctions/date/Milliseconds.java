/*
 * Defines the "milliseconds" function, which gives its parent the ICU MILLISECOND field (0 to
 * 999). buildWithArgTypes returns a new instance that carries the given argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Milliseconds extends AbstractDateTimeTimeUnit {

	
	public String getName() {
		return "milliseconds";
	}
	
	
	int getCalendarField() {
		return Calendar.MILLISECOND;
	}
	
	
	@Override
	public Milliseconds buildWithArgTypes(Type... argTypes) {
		Milliseconds f = new Milliseconds();
		f.argTypes = argTypes;
		return f;
	}

}
