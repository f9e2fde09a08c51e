/*
 * Provides "timeFromTimestamp", which reduces a timestamp to its time of day. It converts the
 * timestamp with DateTimeHelper, then reuses TimeAsNumber.getTime to pin the date to 1 January
 * 1970 in UTC.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;

public class TimeAsTimestamp extends TimeAsNumber {

	public String getName() {
		return "timeFromTimestamp";
	}
	
	public FunctionType getType() {
		return new FunctionType(TimestampType.get(), TimeType.get());
	}

	
	/**
	 * This function handles a single argument which is a number that
	 * represents the timestamp as some number of seconds since January 1st, 1970 00:00:00.
	 * 
	 */
	public boolean canHandle(Type[] argList) {
		if (null != argList) {
			// Accepts exactly one argument whose type is TimestampType or a subtype of it.
			return argList.length == 1 && argList[0].isSubTypeOf(TimestampType.get());
		}
		return false;
	}

	public Object apply(final Object arg1) throws EvaluationException {
		Double timestamp = null;
		// Only a Double is accepted. Any other value, or null, gives null.
		if (arg1 instanceof Double) {
			timestamp = (Double) arg1;
		}
		if (timestamp == null) {
			return null;
		}
		// The converted value is passed to getTime, which treats it as milliseconds.
		double aeTimestamp = DateTimeHelper.getInstance().convertFromCFTimeTimestamp(timestamp);
		return getTime(aeTimestamp);
	}
}
