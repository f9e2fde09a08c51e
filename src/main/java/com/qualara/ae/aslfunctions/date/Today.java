/*
 * Formats the current moment as text from a pattern and a locale given as two curried string
 * arguments. The outer apply keeps the pattern and returns a function whose apply takes the
 * locale. That function builds a formatter through DateTimeHelper and LocaleUtils and formats now.
 * It returns null when either argument is null.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.locale.LocaleUtils;

import java.util.Locale;

public class Today extends FunctionDef{

	public FunctionType getType() {
		// The inner type comes from newInnerFunctionDef, shared with the returned function's
		// getType so both declare the same String to String step.
		return new FunctionType( StringType.get(), newInnerFunctionDef() );
	}

	/**Type of the function returned after the format argument is applied*/
	private FunctionType newInnerFunctionDef(){
		return new FunctionType(StringType.get(), StringType.get());
	}

	public String getName(){
		return "today";
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		final Object arg1 = value;

		return new FunctionDef(){

			public FunctionType getType() {
				return newInnerFunctionDef();
			}

			@Override
			public Object apply(Object value) throws EvaluationException {

				final Object arg2 = value;

				String formatString = null;
				String localeString = null;

				if( arg1 instanceof String){
					formatString = (String) arg1;
				}

				if( arg1 instanceof String){
					localeString = (String) arg2;
				}

				if( formatString != null && localeString != null ){
					Locale locale = LocaleUtils.valueOf(localeString);
					SimpleDateFormat dateFormat = DateTimeHelper.createSimpleDateFormat(formatString, locale);

					// Calendar.getInstance uses the JVM's default time zone, and the moment
					// formatted is the time of this second call, not of the first.
					return dateFormat.format(Calendar.getInstance().getTime());
				}

				return null;
			}
		};
	}
}
