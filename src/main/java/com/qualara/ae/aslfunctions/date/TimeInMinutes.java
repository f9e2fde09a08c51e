/*
 * Turns a time or timestamp value held as a Double into minutes as a Real, first passing it
 * through TimeAsNumber to get a seconds figure. getType echoes a single Time or Timestamp argument
 * type as its parameter type and defaults to Time. apply converts only when the first compiled
 * argument type is one of those two, else it returns null.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

public class TimeInMinutes extends FunctionDef implements Polymorphic{

	protected static final double sPerMin = 60.0;
	protected static final double sPerHour = 3600.0;
	
	/**
	 * Filled by buildWithArgTypes; apply reads element 0, so instances must come from
	 * buildWithArgTypes with at least one type.
	 */
	protected Type[] argTypes = new Type[0];
	
	public String getName(){
		return "timeInMinutes";
	}
	
	@Override
	public TimeInMinutes buildWithArgTypes( Type ... argTypes){
		TimeInMinutes f = new TimeInMinutes();
		f.argTypes = argTypes;
		return f;
	}

	public FunctionType getType() {
		if( argTypes.length == 1){
			Type type = argTypes[0];
			if( type instanceof TimeType || type instanceof TimestampType){
				return new FunctionType( type, RealType.get() );
			}
		}
		return new FunctionType( TimeType.get(), RealType.get() );
	}
	
    private TimeAsNumber timeAsNumber = new TimeAsNumber();	
	
	@Override
	public Object apply(Object value)  {
		if ( value != null && value instanceof Double ) {
	        Double dSecondsInDay = (Double) timeAsNumber.apply(value);
	        
	        if (dSecondsInDay == null) {
	        	return null;
	        }
	        
	        double secondsInDay = dSecondsInDay;

			if( argTypes[0] instanceof TimeType || argTypes[0] instanceof TimestampType){
				// For example 5400 seconds gives 90.0 minutes; -30 gives -0.5, which the next line
				// lifts by the 1440 minutes in a day to 1439.5.
				double minutesInDay = (secondsInDay) / sPerMin;
				return minutesInDay >= 0 ? minutesInDay : 1440 + minutesInDay;
			}
		}
		return null;
	}
}
