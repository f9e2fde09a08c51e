/*
 * Turns a time or timestamp value held as a Double into hours as a Real. buildWithArgTypes makes a
 * new instance holding the compiled argument types. getType echoes a lone Time or Timestamp
 * argument type as its parameter type. apply converts only when the first compiled type is one of
 * those two, and yields null otherwise or when the value is not a Double.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;

public class TimeInHours extends FunctionDef implements Polymorphic{

	protected static final double sPerMin = 60.0;
	protected static final double sPerHour = 3600.0;
	protected static final double sPerDay = 24 * sPerHour;	
	
	/**
	 * Empty until buildWithArgTypes replaces it; apply reads element 0, so it relies on an
	 * instance built with at least one type.
	 */
	protected Type[] argTypes = new Type[0];
	
	public String getName(){
		return "timeInHours";
	}
	
	@Override
	public TimeInHours buildWithArgTypes( Type ... argTypes){
		TimeInHours f = new TimeInHours();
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
		// Any other argument list, including an empty one, falls back to a Time parameter.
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
				// Seconds become hours, e.g. 5400 / 3600 = 1.5; a negative result has 24 added
				// once, so -0.5 becomes 23.5.
				Double hoursInDay = Double.valueOf( secondsInDay / sPerHour );
				return hoursInDay >= 0 ? hoursInDay : 24 + hoursInDay;
			}
		}
		return null;
	}
}
