/*
 * Combines a date and a time into a timestamp in two curried steps: apply keeps the date in a
 * final local and returns a function that takes the time and computes the result. canHandle
 * accepts exactly a Date type followed by a Time type.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Timestamp(date:DateType, time:TimeType):TimestampType
 *
 */
class TimestampAsDateAndTime extends FunctionDef {

	public FunctionType getType() {
		return new FunctionType(DateType.get(),
		        new FunctionType(TimeType.get(), TimestampType.get()));
	}

	public boolean canHandle(Type[] argList) {
		return argList != null && argList.length == 2 &&
				DateType.get().equals(argList[0]) &&
				TimeType.get().equals(argList[1]);
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		final Object arg1 = value;

		return new FunctionDef() {

			public FunctionType getType() {
				return new FunctionType(TimeType.get(), TimestampType.get());
			}

			@Override
			public Object apply(Object value) throws EvaluationException {

				final Object arg2 = value;

				Double date = null;
				Double time = null;
				// Only Double values are taken; any other argument, including null, leaves its
				// slot null, and the function then returns null.
				if (arg1 instanceof Double) {
					date = (Double) arg1;
				}
				if (arg2 instanceof Double) {
					time = (Double) arg2;
				}

				//date and time must not be null
				if (ValidationUtils.areAnyNull(new Object[]{date, time})) {
					return null;
				}

				// Days become seconds and the time is added, e.g. date 1.0 and time 60.0 give
				// 86460.0.
				return (date * 86400.0) + time;
			}

		};
	}

}
