package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The PMML Trend_ExpoSmooth of an exponential smoothing model: the trend's kind ("additive",
 * "damped_additive", "multiplicative", "polynomial_exponential" ...).
 */
public class Trend_ExpoSmooth {
	/**
	 * Kept as written; it is not matched against a fixed list of kinds.
	 */
	private String trend;

	public String getTrend() {
		return trend;
	}

	public void setTrend(String trend) {
		this.trend = trend;
	}
}
