package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * How the output time points were made: the output interval (e.g. "DAYS", "MONTHS",
 * "CYCLIC_PERIOD") and the settings of the output's cycles.
 */
@Persistence(props = { "outputTimeInterval", "outputConvertorSettings" })
public class TSDPDateTimeConvertor {
	// A plain string, so nothing limits it to known names such as "DAYS".
	private String outputTimeInterval;
	private TSDPConvertorSettings outputConvertorSettings;

	public String getOutputTimeInterval() {
		return outputTimeInterval;
	}

	public void setOutputTimeInterval(String outputTimeInterval) {
		this.outputTimeInterval = outputTimeInterval;
	}

	public TSDPConvertorSettings getOutputConvertorSettings() {
		return outputConvertorSettings;
	}

	public void setOutputConvertorSettings(TSDPConvertorSettings outputConvertorSettings) {
		// Keeps the given object itself, so later changes to it show here.
		this.outputConvertorSettings = outputConvertorSettings;
	}
}
