/*
 * Turns a time or timestamp value held as a Double into whole seconds within a day, typed as Int.
 * It reduces the input itself with a modulo by the seconds in a day rather than going through
 * TimeAsNumber. getType and apply key off the compiled argument types set by buildWithArgTypes.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

public class TimeInSeconds extends FunctionDef implements Polymorphic{

	protected static final double sPerMin = 60.0;
	protected static final double sPerHour = 3600.0;
	protected static final double sPerDay = 24 * sPerHour;
	
	protected Type[] argTypes = new Type[0];
	
	public String getName(){
		return "timeInSeconds";
	}
	
	@Override
	public TimeInSeconds buildWithArgTypes( Type ... argTypes){
		TimeInSeconds f = new TimeInSeconds();
		f.argTypes = argTypes;
		return f;
	}

	public FunctionType getType() {
		if( argTypes.length == 1){
			Type type = argTypes[0];
			if( type instanceof TimeType || type instanceof TimestampType){
				return new FunctionType( type, IntType.get() );
			}
		}
		return new FunctionType( TimeType.get(), IntType.get() );
	}

	@Override
	public Object apply(Object value)  {
		if ( value != null && value instanceof Double ) {
			// Java's % keeps the dividend's sign, e.g. 90061.5 % 86400 = 3661.5 and -3600 % 86400
			// = -3600; longValue then drops the fraction, giving 3661.
			Double secondsInDay = (Double) value % sPerDay;
			long seconds = secondsInDay.longValue();

			if( argTypes[0] instanceof TimeType || argTypes[0] instanceof TimestampType){
				// A negative count has a day added, e.g. -3600 becomes 82800; the ternary yields a
				// double, so the outer cast brings it back to long.
				return (long) (seconds >= 0 ? seconds : sPerDay + seconds);
			}
		}
		return null;
	}
}
