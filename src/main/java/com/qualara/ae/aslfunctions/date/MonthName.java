/*
 * Supports the "monthName" function by supplying the month-specific parts of its parent. These are
 * the allowed numeric range, the allowed patterns, and the Calendar field and offset used to set a
 * month before it is named.
 */
package com.qualara.ae.aslfunctions.date;

import com.ibm.icu.util.Calendar;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;

public class MonthName extends AbstractDateTimeName {


	public String getName() {
		return "monthName";
	}


	@Override
	protected void validateTimePart(Long timeUnit) {
		// Only 1 to 12 pass. Any other number raises an EvaluationException with the invalid-month
		// message.
		if (timeUnit >= 1 && timeUnit <= 12) {
			return;
		}

		throw new EvaluationException(new LocMsg(AslFunctionsMessages.DATE_INVALID_MONTH, new Object[0]));
	}


	@Override
	protected void validateFormatPattern(String formatPattern) {

		// Only the ICU patterns MMM (short month name) and MMMM (full name) are accepted. Any
		// other pattern, including "MM", is rejected.
		if (!"MMM".equals(formatPattern) && !"MMMM".equals(formatPattern)) {
			throw new EvaluationException(new LocMsg(AslFunctionsMessages.DATE_INVALID_MONTH_FORMAT, new Object[0]));
		}

	}


	@Override
	protected int getCalendarField() {
		return Calendar.MONTH;
	}


	@Override
	protected int getCalendarUnit(int inValue) {
		// Maps a 1-based month to ICU's zero-based MONTH value, so 3 becomes 2, which is March.
		return inValue -1;
	}

}
