/*
 * Provides "timeFromNumber", which keeps only the time of day from a count of seconds. The seconds
 * are turned into milliseconds, placed on a UTC calendar, and moved onto 1 January 1970.
 * TimeAsTimestamp reuses getTime for the same step.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;

public class TimeAsNumber extends FunctionDef {
	
	
	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getName()
	 */
	public String getName() {
		return "timeFromNumber";
	}
	
	/* (non-Javadoc) 
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
	 */
	public FunctionType getType() {
		return new FunctionType(NumberType.get(), TimeType.get());
	}

	/**
	 * This function handles a single argument which is a number that
	 * represents the time as some number of seconds since January 1st, 1970 00:00:00.
	 * 
	 */
	public boolean canHandle(Type[] argList) {
		if (null != argList) {
			// Accepts a single argument whose type is NumberType or a subtype of it.
			return argList.length == 1 && argList[0].isSubTypeOf(NumberType.get());
		}
		return false;
	}

	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		Number number = null;
		if (arg1 instanceof Number) {
			number = (Number) arg1;
		}
		if (number == null) {
			return null;
		}
		
		double doubleValue = number.doubleValue();
		// Values outside the range DateTimeHelper.isInCFSecondsRange accepts give null before any
		// calendar work is done.
		if (!DateTimeHelper.isInCFSecondsRange(doubleValue)) {
			return null;
		}
		double milliseconds = doubleValue * 1000.0;
		Double seconds = getTime(milliseconds);
		return seconds;
	}

	/**
	 * Keeps the UTC time of day by pinning era, year, month and day to 1 January 1970 AD. For
	 * example, 90061000 ms (2 January, 01:01:01) becomes 3661000 ms, returned as 3661.0 seconds.
	 */
	Double getTime(double milliseconds) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// longValue drops any fraction of a millisecond.
		c.setTimeInMillis(Double.valueOf(milliseconds).longValue());
		c.set(Calendar.YEAR, 1970);
		c.set(Calendar.MONTH, Calendar.JANUARY);
		c.set(Calendar.DAY_OF_MONTH, 1);
		// Setting ERA to AD makes an input from before year one land on 1970 AD rather than 1970
		// BC.
		c.set(Calendar.ERA, GregorianCalendar.AD);


		Double seconds = c.getTimeInMillis() / 1000d;
		return seconds;
	}
}
