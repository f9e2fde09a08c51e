/*
 * Three forms here take one argument, picked by the argument types recorded in argList, and the
 * default takes three Ints as a curried chain. getType and apply test the types in the same order
 * (timestamp, then number, then string), so the declared type always matches the branch that runs.
 * Each day count goes through toDays, which turns a value outside DateTimeHelper's day range into
 * null.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;

import java.text.ParseException;

/**
 * The "date" function; the argument types recorded at build time choose the form: date(number of
 * days since 1970-01-01), date(timestamp) (the day it falls on), date(string) ([-]yyyy-MM-dd), or
 * date(year, month, day) (the default). The result is a number of days; null for missing or
 * invalid input.
 */
public class Date extends FunctionDef implements Polymorphic {

	/**
	 * Null on an instance not made by buildWithArgTypes, so that instance takes the three-argument
	 * form.
	 */
	private Type[] argList = null;

	@Override
	public String getName() {
		return "date";
	}

	/**
	 * True only for exactly one recorded argument whose type is a subtype of the given type.
	 */
	private boolean isOne(Type type) {
		return argList != null && argList.length == 1 && argList[0] != null && argList[0].isSubTypeOf(type);
	}

	@Override
	public FunctionType getType() {
		if (isOne(TimestampType.get())) {
			return new FunctionType(TimestampType.get(), DateType.get());
		} else if (isOne(NumberType.get())) {
			return new FunctionType(NumberType.get(), DateType.get());
		} else if (isOne(StringType.get())) {
			return new FunctionType(StringType.get(), DateType.get());
		}
		return new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(IntType.get(), DateType.get())));
	}

	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		if (isOne(TimestampType.get())) {
			// Seconds are turned into days and floored toward the earlier day: 90000 gives
			// floor(1.04) = 1, and -1 gives -1, the day before 1970-01-01.
			return arg1 instanceof Number ? toDays(Math.floor(((Number) arg1).doubleValue() / 86400.0)) : null;
		} else if (isOne(NumberType.get())) {
			// A fractional day count is floored, so 2.7 gives 2 and -0.5 gives -1.
			return arg1 instanceof Number ? toDays(Math.floor(((Number) arg1).doubleValue())) : null;
		} else if (isOne(StringType.get())) {
			try {
				return arg1 instanceof String ? toDays(DateTimeHelper.getInstance().parseDate((String) arg1)) : null;
			} catch (ParseException e) {
				return null;
			}
		}
		// Each call captures its argument and returns the next function; nothing is checked until
		// the third value arrives.
		return new FunctionDef() {
			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), new FunctionType(IntType.get(), DateType.get()));
			}

			@Override
			public Object apply(final Object arg2) throws EvaluationException {
				return new FunctionDef() {
					@Override
					public FunctionType getType() {
						return new FunctionType(IntType.get(), DateType.get());
					}

					@Override
					public Object apply(Object arg3) throws EvaluationException {
						// toLong truncates a fractional Number through longValue; a value that is
						// not a Number becomes null, and toDate then returns null.
						return toDate(toLong(arg1), toLong(arg2), toLong(arg3));
					}
				};
			}
		};
	}

	private static Long toLong(Object value) {
		return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
	}

	private static Double toDays(double days) {
		return DateTimeHelper.isInCFDaysRange(days) ? Double.valueOf(days) : null;
	}

	/**
	 * The days since 1970-01-01 of the date; null on null input or an invalid date (month 13,
	 * February 30). Year -n is n BCE.
	 */
	static Double toDate(final Long year, final Long month, final Long day) {
		if (year == null || month == null || day == null) {
			return null;
		}
		try {
			// The parts are written without zero padding, and a NumberFormatException is caught as
			// well as a ParseException.
			return toDays(DateTimeHelper.getInstance().parseDate(String.format("%d-%d-%d", year, month, day)));
		} catch (ParseException | NumberFormatException e) {
			return null;
		}
	}

	@Override
	public Date buildWithArgTypes(Type... argTypes) {
		// A fresh instance keeps the argument types of each call apart from the shared definition.
		Date f = new Date();
		f.argList = argTypes;
		return f;
	}
}
