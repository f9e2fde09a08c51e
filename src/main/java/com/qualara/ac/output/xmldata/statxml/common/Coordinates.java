package com.qualara.ac.output.xmldata.statxml.common;

/**
 * The StatXML Coordinates element: the values of one feature (as "observed", "frequency") of a
 * data element, in an Array.
 */
public class Coordinates {
	private String feature;
	private Array array;

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}

	/**
	 * Both stay null unless written. The lookups compare the argument against them, so null here
	 * simply never matches.
	 */
	private String statistic;
	private String field;

	/** The statistic the values are of (as "residual", "ACF"), when the feature is "statistic". */
	public String getStatistic() {
		return statistic;
	}

	public void setStatistic(String statistic) {
		this.statistic = statistic;
	}

	/** The field the values belong to. */
	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
