package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The output time points of the prepared series: their format ("date", "time", "timestamp" or
 * "CYCLIC_PERIOD", which picks the kind read: TSDPNonStdTimeInnerOutput for cyclic periods,
 * else TSDPStdTimeInnerOutput) and the date/time convertor the output was made with.
 */
@Persistence(props = { "timeFormat", "dateTimeConvertor" })
@NeedClassSwitch(implClass = TSDPInnerOutputSwitch.class)
public class TSDPInnerOutput {
	// Read back by TSDPInnerOutputSwitch: only the exact text of TimeFormat.CYCLIC_PERIOD yields
	// TSDPNonStdTimeInnerOutput; any other or missing value yields TSDPStdTimeInnerOutput.
	private String timeFormat;
	private TSDPDateTimeConvertor dateTimeConvertor;

	public String getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}

	public TSDPDateTimeConvertor getDateTimeConvertor() {
		return dateTimeConvertor;
	}

	public void setDateTimeConvertor(TSDPDateTimeConvertor dateTimeConvertor) {
		this.dateTimeConvertor = dateTimeConvertor;
	}
}
