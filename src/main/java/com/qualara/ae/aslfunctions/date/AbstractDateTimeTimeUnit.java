package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * A part of the time of day (hours, minutes, seconds, milliseconds) of a time or a timestamp, as
 * an Int; the subclass names the calendar field. A missing value gives null.
 */
public abstract class AbstractDateTimeTimeUnit extends AbstractDateTimeFunction {

	/** The Calendar field the function returns. */
	abstract int getCalendarField();

	@Override
	public FunctionType getType() {
		// With no recorded type, the argument is taken to be a time.
		return new FunctionType(argType(0, TimeType.get()), IntType.get());
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		Double v = toDouble(value);
		if (v == null) {
			return null;
		}
		// Fields are read in UTC, so time 3661 gives hour 1, minute 1 and second 1. The int field
		// is returned as a Long.
		return Long.valueOf(toCalendar(v, argType(0, TimeType.get())).get(getCalendarField()));
	}
}
