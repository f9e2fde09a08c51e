/*
 * Defines the "month" function, which reads the month from a Calendar as a number from 1 to 12.
 * buildWithArgTypes returns a new instance holding the argument types.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Month extends AbstractDateTimeDateUnit {

	
	public String getName() {
		return "month";
	}
	
	
	int getDatePart(Calendar c) {
		// ICU's MONTH field counts from zero (January is 0), so adding one gives 1 for January and
		// 12 for December.
		return c.get(Calendar.MONTH) + 1;
	}

	
	@Override
	public Month buildWithArgTypes(Type... argTypes) {
		Month f = new Month();
		f.argTypes = argTypes;
		return f;
	}
}
