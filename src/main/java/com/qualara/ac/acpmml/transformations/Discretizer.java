package com.qualara.ac.acpmml.transformations;

import com.qualara.ac.acmetadata.Interval;
import com.qualara.ac.acmetadata.Variable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PMML Discretize expression: the bins (intervals of the original field, each with its bin
 * value), the value for a missing input and the default value for an input in no bin.
 */
public class Discretizer implements Expression {

	private final Variable originalVariable;
	/**
	 * Linked, so bins keep the order they were added in. discretize returns the first bin holding
	 * the value, so overlapping bins resolve by that order.
	 */
	private final Map<Interval, String> bins = new LinkedHashMap<Interval, String>();
	private String mapMissingTo, defaultValue, dataType;

	public Discretizer(Variable originalVariable, String mapMissingTo, String defaultValue, String dataType) {
		this.originalVariable = originalVariable;
		this.mapMissingTo = mapMissingTo;
		this.defaultValue = defaultValue;
		this.dataType = dataType;
	}

	public void addBin(Interval interval, String binValue) {
		// Adding an equal interval again replaces its bin value and keeps its first position.
		bins.put(interval, binValue);
	}

	public ExpressionType getType() {
		return ExpressionType.Discretize;
	}

	public Variable getOriginalVariable() {
		return originalVariable;
	}

	/** The bins in their order */
	public Map<Interval, String> getIntervalTobinValMap() {
		return bins;
	}

	public String getMapMissingTo() {
		return mapMissingTo;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getDataType() {
		return dataType;
	}

	/** The bin value of a number: the first bin that holds it, else the default value */
	public String discretize(double x) {
		// NaN counts as missing and goes to mapMissingTo before any bin is tried.
		if (Double.isNaN(x)) {
			return mapMissingTo;
		}
		for (Map.Entry<Interval, String> e : bins.entrySet()) {
			if (e.getKey().contains(x)) {
				return e.getValue();
			}
		}
		return defaultValue;
	}
}
