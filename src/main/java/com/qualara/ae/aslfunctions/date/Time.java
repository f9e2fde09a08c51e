/*
 * Provides the deprecated "time" function, which dispatches to one of four conversions chosen by
 * the compile-time argument types. The candidates are a single number, a single timestamp, three
 * strings, or hour, minute and seconds. getType and apply run the same checks in the same order,
 * so the declared type always matches the conversion that runs. toTime is the shared helper that
 * turns hour, minute and seconds into a time value.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;

@Deprecated
public class Time extends FunctionDef implements Polymorphic {

	
	public static long MAX_TIME_NUMBER = 157722624424800l;
	public static long MIN_TIME_NUMBER = -157850104212564l;
	
	/**
	 * Argument types from buildWithArgTypes. When null, every canHandle check fails and the
	 * hour-minute-second form is used.
	 */
	private Type[] argList = null;

	/**
	 * Each Time instance creates its own four delegates. They hold no argument types, so the
	 * choice depends only on argList.
	 */
	private final TimeAsHourMinuteSecond dttHourMinuteSecond = new TimeAsHourMinuteSecond();
	private final TimeAsNumber dttNumber = new TimeAsNumber();
	private final TimeAsTimestamp dttTimestamp = new TimeAsTimestamp();
	private final TimeAsString dttString = new TimeAsString();
	
	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getName()
	 */
	@Override
	public String getName() {
		return "time";
	}
	
	@Override
	public FunctionType getType() {
		
		// The first delegate that accepts the types wins, so this order matters whenever more than
		// one would match. The last branch runs without calling canHandle.
		if (this.dttNumber.canHandle(this.argList)) {
			return this.dttNumber.getType();
		} else if (this.dttTimestamp.canHandle(this.argList)) {
			return this.dttTimestamp.getType();
		} else if (this.dttString.canHandle(this.argList)) {
			return this.dttString.getType();
		} else {
			return dttHourMinuteSecond.getType();
		}
	}


	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#apply(java.lang.Object)
	 */
	@Override
	public Object apply(Object arg1) throws EvaluationException {
		if (this.dttNumber.canHandle(this.argList)) {
			return this.dttNumber.apply(arg1);
		} else if (this.dttTimestamp.canHandle(this.argList)) {
			return this.dttTimestamp.apply(arg1);
		} else if (this.dttString.canHandle(this.argList)) {
			return this.dttString.apply(arg1);
		} else {
			return dttHourMinuteSecond.apply(arg1);
		}
	}
	
	
	/**
	 * Returns null when any part is missing or out of range: hours 0 to 23, minutes 0 to 59,
	 * seconds 0 to 59.999. It also returns null if DateTimeHelper.parseTime throws.
	 */
	static Double toTime(final Long hour, final Long min, final Double sec) {
		if (hour == null || min == null || sec == null) {
			return null;
		}
		if (      hour < 0 ||  hour > 23 
				||  min < 0 ||  min > 59
				|| sec < 0 || sec > 59.999) {
			return null;
		}
		
	    // Pads each part below 10 with a leading zero. For example, 9, 5 and 7.5 give
	    // "09:05:07.5". Seconds keep Double's text form, so 30 becomes "30.0".
	    String strHour = hour < 10 ? "0" + hour : hour.toString();
	    String strMin = min < 10 ? "0" + min : min.toString();
	    String strSec = sec < 10 ? "0" + sec : sec.toString();
	    
	    String date = String.format("%s:%s:%s", strHour, strMin, strSec);
	    try {
		    DateTimeHelper dth = DateTimeHelper.getInstance();
		    return dth.parseTime(date);
	    } catch (Exception ex) {
	    	return null;
	    }
	}


	@Override
	public Time buildWithArgTypes(Type... argTypes) {
		Time f = new Time();
		f.argList = argTypes;
		return f;
	}

}
