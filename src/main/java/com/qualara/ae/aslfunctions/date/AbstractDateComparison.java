package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Compares two dates or timestamps, f(date1, date2), by the days they fall on (the time of day of
 * a timestamp is not counted). A missing value gives null.
 */
public abstract class AbstractDateComparison extends AbstractDateTimeFunction {

	protected abstract Type getReturnType();

	protected abstract Object applyComparison(DifferenceCalendar calendar1, DifferenceCalendar calendar2);

	@Override
	public FunctionType getType() {
		// The second argument's type defaults to the first one's, and the first defaults to Date.
		Type t = argType(0, DateType.get());
		return new FunctionType(t, new FunctionType(argType(1, t), getReturnType()));
	}

	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		final Type t1 = argType(0, DateType.get());
		// The types are fixed when the first argument is applied; the returned function then takes
		// the second argument.
		final Type t2 = argType(1, t1);
		return new FunctionDef() {
			@Override
			public FunctionType getType() {
				return new FunctionType(t2, getReturnType());
			}

			@Override
			public Object apply(Object arg2) throws EvaluationException {
				Double v1 = toDouble(arg1);
				Double v2 = toDouble(arg2);
				if (v1 == null || v2 == null) {
					return null;
				}
				// Each value is turned into days by its own type, so a date can be compared with a
				// timestamp.
				return applyComparison(new DifferenceCalendar(toDays(v1, t1)), new DifferenceCalendar(toDays(v2, t2)));
			}
		};
	}
}
