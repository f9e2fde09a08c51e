package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The PMML OutlierEffect of an ARIMA model: an outlier's type ("additive", "level", "transient" ...),
 * its start time, magnitude and, for a transient one, its damping coefficient.
 */
public class OutlierEffect {
	/**
	 * All values are kept as written text; none is parsed here.
	 */
	private String type;
	private String startTime;
	private String magnitude;
	/**
	 * Null when the element has no dampingCoefficient.
	 */
	private String dampingCoefficient;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getMagnitude() {
		return magnitude;
	}

	public void setMagnitude(String magnitude) {
		this.magnitude = magnitude;
	}

	public String getDampingCoefficient() {
		return dampingCoefficient;
	}

	public void setDampingCoefficient(String dampingCoefficient) {
		this.dampingCoefficient = dampingCoefficient;
	}
}
