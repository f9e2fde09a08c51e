/*
 * Supplies the year field to the date-part base, negating it for years before the common era.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.qualara.ae.asl.compiler.types.Type;

public class Year extends AbstractDateTimeDateUnit {
	@Override
	public String getName(){
		return "year";
	}
	
	@Override
	int getDatePart(Calendar calendar){
		int year = calendar.get(Calendar.YEAR);
		    // In the Gregorian era scheme YEAR counts up within each era with no year zero, so 1
		    // BC reads 1 and becomes -1.
		    if( calendar.get(Calendar.ERA) == GregorianCalendar.BC ){
		    	year *= -1;
		}
		return year;
	}
	
	@Override
	public Year buildWithArgTypes( Type ... argTypes){
		Year f = new Year();
		f.argTypes = argTypes;
		return f;
	}
}
