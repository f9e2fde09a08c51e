package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

import java.util.Locale;

/**
 * The name of a numbered calendar unit (such as the month), f(number, pattern, locale): the number
 * is checked by validateTimePart and mapped to the calendar's value by getCalendarUnit, the date
 * pattern (such as "MMM" or "MMMM") is checked by validateFormatPattern, and the name is written in
 * the locale named by a tag such as "en_US". A missing argument gives null.
 */
public abstract class AbstractDateTimeName extends FunctionDef {

	/**
	 * Gets the number before any calendar or formatter is built, so it can reject the number by
	 * throwing.
	 */
	protected abstract void validateTimePart(Long timeUnit);

	protected abstract void validateFormatPattern(String formatPattern);

	protected abstract int getCalendarField();

	/**
	 * Maps the ASL number to the value stored in the calendar field. The number has already been
	 * cut to an int.
	 */
	protected abstract int getCalendarUnit(int inValue);

	@Override
	public FunctionType getType() {
		// Curried: the number, then the pattern, then the locale, each step a one-argument
		// function.
		return new FunctionType(IntType.get(), new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get())));
	}

	@Override
	public Object apply(final Object unit) throws EvaluationException {
		return new FunctionDef() {
			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get()));
			}

			@Override
			public Object apply(final Object pattern) throws EvaluationException {
				return new FunctionDef() {
					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), StringType.get());
					}

					@Override
					public Object apply(Object locale) throws EvaluationException {
						// The arguments are checked only in the last step, so a missing argument
						// at any position yields null. The earlier steps accept anything.
						if (!(unit instanceof Number) || !(pattern instanceof String) || !(locale instanceof String)) {
							return null;
						}
						// longValue truncates a fraction, so 3.7 gives 3.
						Long value = Long.valueOf(((Number) unit).longValue());
						validateTimePart(value);
						validateFormatPattern((String) pattern);
						// Locale.forLanguageTag expects hyphens, so a tag such as "en_US" is
						// rewritten as "en-US".
						Locale loc = Locale.forLanguageTag(((String) locale).replace('_', '-'));
						Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"), loc);
						// clear drops the current moment, leaving the epoch's fields (day 1 in
						// UTC) for everything but the field set next. This keeps a month such as
						// February from rolling over, as it could from a day 31 taken from now.
						c.clear();
						c.set(getCalendarField(), getCalendarUnit(value.intValue()));
						SimpleDateFormat format = new SimpleDateFormat((String) pattern, loc);
						// The formatter must use the calendar's UTC zone; otherwise a zone west of
						// UTC could print the neighbouring unit's name.
						format.setTimeZone(c.getTimeZone());
						return format.format(c.getTime());
					}
				};
			}
		};
	}
}
