package com.qualara.ac.output.common.data;

import com.qualara.ac.output.xmldata.statxml.common.Statistic;

/**
 * Reads the figures the older output items show from the model documents: a statistic's value
 * and a StatXML parameter's text as a number.
 */
public class GetValueHelper {
	private GetValueHelper() {
	}

	/** The statistic's value, null when the statistic is not there. */
	public static Double getStatisticValue(Statistic statistic) {
		return statistic == null ? null : statistic.getValue();
	}

	/** The text as a number, null when there is no text. */
	public static Double asDouble(String value) {
		// A blank text counts as none; a non-numeric text throws NumberFormatException.
		return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
	}
}
