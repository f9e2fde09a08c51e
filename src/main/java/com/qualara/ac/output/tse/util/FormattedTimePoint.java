/*
 * Turns the time variable of a TSDPOutput into display strings, one per time point, in the same
 * order. Cyclic-period data is decoded by DPTimeHelper from the time variable and the cyclic field
 * list, and each value's toString is used. Any other format is read as a list of numeric times.
 * Each time is turned into an instant since the epoch and printed with the given pattern in the
 * given time zone.
 */
package com.qualara.ac.output.tse.util;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.outputcommon.timeseries.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class FormattedTimePoint {

	/**
	 * Get the formated time point with specific datetime and timezone in the
	 * time series.
	 * 
	 * @param tsdpOutput
	 * @param dateTimePattern
	 * @param timeZone
	 */
	public static List<String> formattedTimePoint(final TSDPOutput tsdpOutput, final String dateTimePattern, final String timeZone) {
		List<String> resultTimeList = new ArrayList<String>();
		// The format string picks the branch and also the cast below; the output object must be
		// the matching inner type or the cast fails.
		if (tsdpOutput.getOutput().getTimeFormat().equals("CYCLIC_PERIOD")) {
			List<CycTime<Integer>> cycTimeList = new DPTimeHelper()
					.getNonStdTimeValue(new DPNonStdTimeValue() {

						@Override
						public JSONObject getTimeVariable() {
							return ((TSDPNonStdTimeInnerOutput) tsdpOutput.getOutput()).getTimeVariable();
						}

						@Override
						public List<String> getCyclicFieldList() {

							return tsdpOutput.getSettings().getCyclicFieldList();
						}

					});
			for (CycTime<Integer> cycTime : cycTimeList) {
				resultTimeList.add(cycTime.toString());
			}
		} else {
			final List<Double> timeList = ((TSDPStdTimeInnerOutput) tsdpOutput.getOutput()).getTimeVariable();
			// A new formatter is made on each call, with its zone and pattern set before any value
			// is formatted.
			final SimpleDateFormat f = new SimpleDateFormat();
			f.setTimeZone(TimeZone.getTimeZone(timeZone));
			f.applyPattern(dateTimePattern);
			Calendar cal = Calendar.getInstance();
			for (Double time : timeList) {
				// date values are counted in days, other formats in seconds
				if (TimeFormat.valueOf(tsdpOutput.getOutput().getTimeFormat()).equals(TimeFormat.date)) {
					// A date value of 1.5 becomes 1.5 × 86,400,000 = 129,600,000 ms, which is noon
					// on the second day of 1970 in UTC. The cast to long drops any fraction of a
					// millisecond.
					cal.setTimeInMillis((long) (time * 24 * 60 * 60 * 1000));
				} else {
					cal.setTimeInMillis((long) (time * 1000));
				}
				resultTimeList.add(f.format(cal.getTime()));
			}
		}
		return resultTimeList;
	}

}
