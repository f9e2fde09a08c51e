package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Compares two times or timestamps, f(time1, time2) or f(time1, time2, rollover). Each value is
 * first reduced by getTime to seconds since midnight (a timestamp's time of day); with rollover
 * true, a second time earlier than the first is taken to be on the next day. A missing value
 * gives null; a missing rollover counts as false.
 */
public abstract class AbstractTimeComparison extends AbstractDateTimeFunction {

	/**
	 * Both values arrive as seconds since midnight, and rollover arrives already reduced to a
	 * boolean.
	 */
	protected abstract Object applyComparison(double time1, double time2, boolean rollover);

	protected abstract Type getReturnType();

	/** Seconds since midnight of a time, or of the time of day of a timestamp. */
	public double getTime(Double cfTimeTimestamp) {
		return getTime(cfTimeTimestamp, 0);
	}

	private double getTime(Double cfTimeTimestamp, int index) {
		// Uses the type of that argument, falling back to the first argument's type and then to
		// Time.
		if (TimestampType.get().equals(argType(index, argType(0, TimeType.get())))) {
			// Java's % keeps the dividend's sign: -3600 % 86400 is -3600. Adding a day gives
			// 82800, which is 23:00 of the previous day.
			double t = cfTimeTimestamp % SECONDS_PER_DAY;
			return t < 0 ? t + SECONDS_PER_DAY : t;
		}
		// A time is used as it stands, with no check against the length of a day.
		return cfTimeTimestamp;
	}

	private boolean hasRollover() {
		// A third recorded argument type selects the three-argument form; the third value alone
		// decides whether rollover applies.
		return argTypes != null && argTypes.length > 2;
	}

	@Override
	public FunctionType getType() {
		Type t = argType(0, TimeType.get());
		Type rest = hasRollover() ? new FunctionType(BooleanType.get(), getReturnType()) : getReturnType();
		return new FunctionType(t, new FunctionType(argType(1, t), rest));
	}

	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		final Type t = argType(0, TimeType.get());
		final Type rest = hasRollover() ? new FunctionType(BooleanType.get(), getReturnType()) : getReturnType();
		return new FunctionDef() {
			@Override
			public FunctionType getType() {
				return new FunctionType(argType(1, t), rest);
			}

			@Override
			public Object apply(final Object arg2) throws EvaluationException {
				// The two-argument form returns the result right after the second argument, with
				// rollover false.
				if (!hasRollover()) {
					return compare(arg1, arg2, Boolean.FALSE);
				}
				return new FunctionDef() {
					@Override
					public FunctionType getType() {
						// rest is a FunctionType here, because this step exists only in the
						// rollover form.
						return (FunctionType) rest;
					}

					@Override
					public Object apply(Object arg3) throws EvaluationException {
						return compare(arg1, arg2, arg3);
					}
				};
			}
		};
	}

	private Object compare(Object arg1, Object arg2, Object rollover) {
		Double v1 = toDouble(arg1);
		Double v2 = toDouble(arg2);
		if (v1 == null || v2 == null) {
			return null;
		}
		// getTime stays the hook a subclass overrides; a second value of another type is reduced by its own type
		Type t = argType(0, TimeType.get());
		double time2 = t.equals(argType(1, t)) ? getTime(v2) : getTime(v2, 1);
		// Only Boolean.TRUE turns rollover on; null and any other value count as false.
		return applyComparison(getTime(v1), time2, Boolean.TRUE.equals(rollover));
	}
}
