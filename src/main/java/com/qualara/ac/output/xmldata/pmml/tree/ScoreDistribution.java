package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * A PMML ScoreDistribution of a tree node: a target value with its record count and confidence.
 */
public class ScoreDistribution {
	private String value;
	/**
	 * Boxed, so recordCount, confidence and probability are each null when not written; unboxing a
	 * null throws.
	 */
	private Double recordCount;
	private Double confidence;
	private Double probability;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Double getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(Double recordCount) {
		this.recordCount = recordCount;
	}

	public Double getConfidence() {
		return confidence;
	}

	public void setConfidence(Double confidence) {
		this.confidence = confidence;
	}

	public Double getProbability() {
		return probability;
	}

	public void setProbability(Double probability) {
		this.probability = probability;
	}
}
