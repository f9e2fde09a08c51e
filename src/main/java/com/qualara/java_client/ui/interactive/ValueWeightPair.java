package com.qualara.java_client.ui.interactive;

import java.util.Comparator;

/**
 * A data value with the weight of its case, so that a weighted column can be sorted by value and
 * its weights summed in value order (the percentile look-ups of ScaleTargetMediator).
 */
public class ValueWeightPair {

	private final double mValue;
	private final double mWeight;

	public ValueWeightPair(double value, double weight) {
		mValue = value;
		mWeight = weight;
	}

	public double getValue() {
		return mValue;
	}

	public double getWeight() {
		return mWeight;
	}

	/** Orders pairs by ascending value (NaN last, as Double.compare does). */
	public static class ValueWeightComparator implements Comparator<ValueWeightPair> {
		public int compare(ValueWeightPair a, ValueWeightPair b) {
			return Double.compare(a.getValue(), b.getValue());
		}
	}
}
