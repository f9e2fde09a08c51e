package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.locale.LocaleUtils;
import com.qualara.utilities.validation.ValidationUtils;

import java.text.ParseException;

/**
 * Parses a time from a string using an ICU pattern and a locale, then keeps only the time of day
 * on the 1970-01-01 UTC base.
 */
public class TimeAsString extends FunctionDef {

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getName()
	 */
	@Override
	public String getName() {
		return "timeFromString";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#getType()
	 */
	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(),
				new FunctionType(StringType.get(), 
						new FunctionType(StringType.get(), 
								TimeType.get())));
	}
	
	/**
	 * This function is used to handle a date object expressed as a string. The string 
	 * argument must map to the format provided. The date in the string must match the format
	 * given using patterns defined in the SimpleDateFormat class (http://icu-project.org/apiref/icu4j/com/ibm/icu/text/SimpleDateFormat.html).
	 * A locale is required too so that SimpleDateFormat can interpret properly.
	 * The date and date format are case sensitive. The date value will be converted to be zero based, 
	 * i.e.: January 1, 1970, 00:00:00, to match the SPSS epoch. The year will be reset to 1970.
	 * 
	 */
	public boolean canHandle(Type[] argList) {
		if (null != argList) {
			return argList.length == 3 &&
					StringType.get().equals(argList[0]) &&
					StringType.get().equals(argList[1]) &&
					StringType.get().equals(argList[2]);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.compiler.FunctionDef#apply(java.lang.Object)
	 */
	@Override
	public Object apply(final Object arg1) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), 
					new FunctionType(StringType.get(), TimeType.get()));
			}


			@Override
			public Object apply(final Object arg2)
					throws EvaluationException {
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), TimeType.get());
					}

					@Override
					public Object apply(Object arg3) throws EvaluationException {
						String timeString = null;
						String format = null;
						String localeString = null;
						
						if (arg1 instanceof String) {
							timeString = (String) arg1;
						}
						if (arg2 instanceof String) {
							format = (String) arg2;
						}
						if (arg3 instanceof String) {
							localeString = (String) arg3;
						}
						
						// Any missing or non-string argument yields null.
						if (ValidationUtils.areAnyNull(timeString, format, localeString)) {
							return null;
						}
						
						// Parse errors give null below; other exceptions from building the
						// formatter are not caught here.
						SimpleDateFormat formatter = DateTimeHelper.createSimpleDateFormat(
								format, LocaleUtils.valueOf(localeString));
						
						java.util.Date d;
						try {
							d = formatter.parse(timeString);
						} catch (ParseException e) {
							return null;
						}

						/*
						 * Convert the parsed date to a calendar so we can
						 * change the year to 1970.
						 */
						Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						c.setTime(d);
						// Year, day and month are all reset so that only the parsed clock time
						// carries through to the result.
						c.set(Calendar.YEAR, 1970);
						c.set(Calendar.DAY_OF_MONTH, 1);
						c.set(Calendar.MONTH, Calendar.JANUARY);
						
						
						return DateTimeHelper.getInstance().convertToCFTimeTimestamp(c.getTimeInMillis());
					}
					
				};
			}

		};
	}
}
