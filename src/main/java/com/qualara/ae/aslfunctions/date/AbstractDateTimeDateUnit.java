package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * A part of the date (year, month) of a date or a timestamp, as an Int; the subclass reads it
 * from the calendar. A missing value gives null.
 */
public abstract class AbstractDateTimeDateUnit extends AbstractDateTimeFunction {

	/** The part of the date that the calendar is set to. */
	abstract int getDatePart(Calendar calendar);

	@Override
	public FunctionType getType() {
		return new FunctionType(argType(0, DateType.get()), IntType.get());
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		Double v = toDouble(value);
		if (v == null) {
			return null;
		}
		// Int results are boxed as Long. The argument's type decides whether the value is read as
		// a date or as a timestamp.
		return Long.valueOf(getDatePart(toCalendar(v, argType(0, DateType.get()))));
	}
}
