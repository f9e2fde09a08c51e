package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML DiscretizeBin element: a bin's value and its interval.
 */
public class DiscretizeBin {
	/**
	 * The value given to a source value that falls in the interval.
	 */
	private String binValue;
	/**
	 * Null until set.
	 */
	private Interval interval;

	public String getBinValue() {
		return binValue;
	}

	public void setBinValue(String binValue) {
		this.binValue = binValue;
	}

	public Interval getInterval() {
		return interval;
	}

	public void setInterval(Interval interval) {
		this.interval = interval;
	}
}
