package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

/**
 * Base of the polymorphic date and time functions. ASL holds a date as a number of days, a time
 * as seconds since midnight and a timestamp as seconds, both counted from 1970-01-01 00:00:00
 * UTC. buildWithArgTypes records the argument types of a call in argTypes; a subclass's
 * buildWithArgTypes makes a new instance and sets them.
 */
public abstract class AbstractDateTimeFunction extends FunctionDef implements Polymorphic {

	/**
	 * Seconds in a UTC day; leap seconds are not counted, so day n starts at n * 86400 seconds.
	 */
	protected static final double SECONDS_PER_DAY = 86400.0;

	/** The argument types of the call, null on an unbuilt instance. */
	protected Type[] argTypes;

	/** The type of argument i, or the given default when there is none. */
	protected Type argType(int i, Type defaultType) {
		// Falls back to the default on an unbuilt instance, on a call with fewer arguments and on
		// a null entry, so getType works before any build.
		return argTypes != null && argTypes.length > i && argTypes[i] != null ? argTypes[i] : defaultType;
	}

	/** A Gregorian calendar in UTC set to the moment the value of the given type stands for. */
	protected static Calendar toCalendar(double value, Type type) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// Only a date is scaled by whole days: date 1 gives 86,400,000 ms, and timestamp 1.5 gives
		// 1500 ms. Every other type, a time included, is read as seconds.
		double millis = DateType.get().equals(type) ? value * SECONDS_PER_DAY * 1000.0 : value * 1000.0;
		// Rounds to the nearest millisecond, so any part of a second finer than that is lost.
		c.setTimeInMillis(Math.round(millis));
		return c;
	}

	/** Days since 1970-01-01 of a date, or of the day a timestamp falls on. */
	protected static double toDays(double value, Type type) {
		// Uses floor rather than truncation so that instants before 1970 land on the right day:
		// timestamp -1 gives day -1, not 0.
		return TimestampType.get().equals(type) ? Math.floor(value / SECONDS_PER_DAY) : Math.floor(value);
	}

	/** The number held by an ASL numeric value, or null when it is missing or not a number. */
	protected static Double toDouble(Object value) {
		return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null;
	}
}
