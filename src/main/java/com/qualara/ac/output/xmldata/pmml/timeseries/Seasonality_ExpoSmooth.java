package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The PMML Seasonality_ExpoSmooth of an exponential smoothing model: the seasonality's type
 * ("additive" or "multiplicative") and its period.
 */
public class Seasonality_ExpoSmooth {
	/**
	 * Both are kept as written text and are null until set; period is not parsed.
	 */
	private String type;
	private String period;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}
}
