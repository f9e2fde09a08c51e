/*
 * Treats a single numeric argument as a timestamp already counted in seconds. It passes the value
 * through as a double when DateTimeHelper reports it within its accepted seconds range, and
 * returns null otherwise.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;

/**
 * Timestamp(seconds:Real):TimestampType
 *
 */
class TimestampAsNumber extends FunctionDef {

	public FunctionType getType() {
		return new FunctionType( NumberType.get(), TimestampType.get() );
	}

	public boolean canHandle(Type[] argList) {
		// Accepts one argument whose type is a subtype of Number, not only an exact type match.
		return argList != null && argList.length == 1 &&
				argList[0].isSubTypeOf(NumberType.get());
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		Number seconds = null;
		Object arg1 = value;

		if (arg1 instanceof Number) {
			seconds = (Number) arg1;
		}

		//seconds must not be null
		if (seconds == null) {
			return null;
		}

		//check that is within range
		double doubleValue = seconds.doubleValue();
		if (!DateTimeHelper.isInCFSecondsRange(doubleValue)) {
			return null;
		}

		// A Long input such as 60 comes back widened to 60.0.
		return doubleValue;
	}

}
