/*
 * Parses a date string into a timestamp from three curried string arguments: the text, a date
 * pattern and a locale name. The outer apply keeps the text, and the next one keeps the pattern.
 * The innermost takes the locale, builds a formatter through DateTimeHelper and LocaleUtils, and
 * parses the text. It hands the resulting epoch milliseconds to DateTimeHelper for conversion.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.locale.LocaleUtils;
import com.qualara.utilities.validation.ValidationUtils;

import java.text.ParseException;

/**
 *
 *Timestamp(thedate:String, format:String, locale:String):TimestampType
 */
public class TimestampAsString extends FunctionDef {

	public FunctionType getType() {
		return new FunctionType(StringType.get(),
		        new FunctionType(StringType.get(),
		                new FunctionType(StringType.get(), TimestampType.get())));
	}

	/**
	 * Matches only three argument types, each equal to the String type.
	 */
	public boolean canHandle(Type[] argList) {
		return (argList != null) && argList.length == 3
				&& StringType.get().equals(argList[0])
				&& StringType.get().equals(argList[1])
				&& StringType.get().equals(argList[2]);
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		final Object arg1 = value;

		return new FunctionDef() {

			public FunctionType getType() {
				return new FunctionType(StringType.get(),
				        new FunctionType(StringType.get(), TimeType.get()));
			}

			@Override
			public Object apply(Object value) throws EvaluationException {
				final Object arg2 = value;

				return new FunctionDef() {

					public FunctionType getType() {
						return new FunctionType(StringType.get(), TimeType.get());
					}

					@Override
					public Object apply(Object value) throws EvaluationException {

						Object arg3 = value;

						String timeString = null;
						String format = null;
						String localeString = null;
						// Non-string arguments are treated as missing, so a null or wrongly typed
						// value gives null rather than a cast exception.
						if (arg1 instanceof String) {
							timeString = (String) arg1;
						}
						if ((arg2 instanceof String)) {
							format = (String) arg2;
						}
						if ((arg3 instanceof String)) {
							localeString = (String) arg3;
						}

						//none should be null
						if (ValidationUtils.areAnyNull(new Object[]{timeString, format, localeString})) {
							return null;
						}

						//create simple date format
						SimpleDateFormat formatter = DateTimeHelper.createSimpleDateFormat(format, LocaleUtils.valueOf(localeString));

						//attempt parsing
						java.util.Date d;
						try {
							d = formatter.parse(timeString);
						} catch (ParseException e) { // ignore invalid date
							return null;
						}

						//convert epochs time to CFTimeTimestamp type
						Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						c.setTime(d);
						return DateTimeHelper.getInstance().convertToCFTimeTimestamp(c.getTimeInMillis());
					}

				};
			}

		};
	}

}
