package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML Counts element of a field's statistics: total, missing and invalid frequencies (NaN where not given) and the cardinality.
 */
public class Counts {
	/**
	 * NaN marks a frequency the document does not give, so a caller tests with Double.isNaN rather
	 * than comparing with zero.
	 */
	private double totalFreq = Double.NaN;
	private double missingFreq = Double.NaN;
	private double invalidFreq = Double.NaN;
	/** The number of distinct values; Integer.MAX_VALUE when the document gives none. */
	private int cardinality = Integer.MAX_VALUE;

	public double getTotalFreq() {
		return totalFreq;
	}

	public void setTotalFreq(double totalFreq) {
		this.totalFreq = totalFreq;
	}

	public double getMissingFreq() {
		return missingFreq;
	}

	public void setMissingFreq(double missingFreq) {
		this.missingFreq = missingFreq;
	}

	public double getInvalidFreq() {
		return invalidFreq;
	}

	public void setInvalidFreq(double invalidFreq) {
		this.invalidFreq = invalidFreq;
	}

	public int getCardinality() {
		return cardinality;
	}

	public void setCardinality(int cardinality) {
		this.cardinality = cardinality;
	}
}
