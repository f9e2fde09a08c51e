/*
 * Provides the curried "format" function, which turns a date, time or timestamp number into text
 * using a format pattern and a locale name. buildWithArgTypes records the argument types, and
 * getType and the final evaluation both branch on the first of them. apply takes the value, then
 * the pattern, then the locale, one call at a time, and works only once the third arrives. The
 * number is converted to milliseconds by DateTimeHelper, loaded into an ICU Calendar, and printed
 * with an ICU SimpleDateFormat. A missing or mistyped argument, an unrecognised first type, or a
 * formatting error gives null instead of an exception.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.locale.LocaleUtils;
import com.qualara.utilities.validation.ValidationUtils;

import java.util.Locale;

public class Format extends FunctionDef implements Polymorphic {

	/**
	 * Argument types seen at compile time, set only through buildWithArgTypes. On an instance made
	 * with the plain constructor it stays null, so getType declares AnyType and evaluation returns
	 * null.
	 */
	private Type[] types = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
	 */
	@Override
	public FunctionType getType() {
		// Only the first parameter changes with types[0]. The pattern and locale parameters and
		// the string result are the same in every branch, so each chain is X -> string -> string
		// -> string.
		FunctionType returnValue = null;
		if (this.isTime()) {
			returnValue = new FunctionType(TimeType.get(), new FunctionType(
					StringType.get(), new FunctionType(StringType.get(),
							StringType.get())));
		} else if (this.isDate()) {
			returnValue = new FunctionType(DateType.get(), new FunctionType(
					StringType.get(), new FunctionType(StringType.get(),
							StringType.get())));
		} else if (this.isTimestamp()) {
			returnValue = new FunctionType(TimestampType.get(),
					new FunctionType(StringType.get(), new FunctionType(
							StringType.get(), StringType.get())));
		} else {
			returnValue = new FunctionType(AnyType.get(), new FunctionType(
					StringType.get(), new FunctionType(StringType.get(),
							StringType.get())));
		}

		return returnValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getName()
	 */
	@Override
	public String getName() {
		return "format";
	}
	
	/**
	 * Returns false when types is null or empty, so an instance that was never built matches no
	 * branch. The same holds for isTimestamp and isDate.
	 */
	private boolean isTime() {
		return this.types != null && this.types.length > 0 ? TimeType.get().equals(this.types[0]) : false;
	}	

	private boolean isTimestamp() {
		return this.types != null && this.types.length > 0 ? TimestampType.get().equals(this.types[0]) : false;
	}	

	private boolean isDate() {
		return this.types != null && this.types.length > 0 ? DateType.get().equals(this.types[0]) : false;
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ae.asl.compiler.FunctionDef#apply(java.lang.Object)
	 */
	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		// Each level keeps its argument in a final captured variable, so arg1 and arg2 are still
		// available when the innermost apply finally runs.
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), new FunctionType(
						StringType.get(), StringType.get()));
			}

			@Override
			public Object apply(final Object arg2) throws EvaluationException {
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(),
								StringType.get());
					}

					@Override
					public Object apply(final Object arg3)
							throws EvaluationException {

						Double cfDouble = null;
						String format = null;
						String localeString = null;
						// Checks each value's runtime class rather than casting it. A value of any
						// other class stays null and makes the whole call return null.
						if (arg1 instanceof Double) {
							cfDouble = (Double) arg1;
						}
						if (arg2 instanceof String) {
							format = (String) arg2;
						}
						if (arg3 instanceof String) {
							localeString = (String) arg3;
						}
						if (ValidationUtils.areAnyNull(cfDouble, format,
								localeString)) {
							return null;
						}
						Locale locale = LocaleUtils.valueOf(localeString);
						SimpleDateFormat formatter = DateTimeHelper
								.createSimpleDateFormat(format, locale);
						

						double aeDouble = -1;
						// Format.this reads the types of the built outer instance, not of the
						// anonymous FunctionDef. Dates and times go through different
						// DateTimeHelper conversions.
						if (Format.this.isDate()) {
							aeDouble = DateTimeHelper.getInstance()
									.convertFromCFDate(cfDouble);
						} else if (Format.this.isTime() || Format.this.isTimestamp()) {
							aeDouble = DateTimeHelper.getInstance().convertFromCFTimeTimestamp(cfDouble);
						} else {
							return null;
						}
						
						// The calendar uses the JVM's default time zone. The cast drops any
						// fraction of a millisecond, so 1500.7 becomes 1500.
						Calendar aeCalendar = Calendar.getInstance();
						aeCalendar.setTimeInMillis((long) aeDouble);

						// Any exception thrown while formatting is turned into a null result.
						try {
							return formatter.format(aeCalendar.getTime());
						} catch (Exception e) {
							return null;
						}
					}

				};
			}

		};
	}

	@Override
	public Format buildWithArgTypes(Type... argTypes) {
		// Returns a fresh Format, so the instance this is called on keeps its own types unchanged.
		Format f = new Format();
		f.types = argTypes;
		return f;
	}

}
