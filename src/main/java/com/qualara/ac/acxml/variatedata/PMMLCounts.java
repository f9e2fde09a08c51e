package com.qualara.ac.acxml.variatedata;

/**
 * Class for creating a set of PMMLs Counts
 *
 */
public class PMMLCounts {

	/**
	 * All counts are held as doubles, so fractional values are possible.
	 */
	private double totalFreq;
	private double missingFreq;
	private double invalidFreq;
	private double cardinality;

	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * @return the totalFreq
	 */
	public double getTotalFreq() {
		return totalFreq;
	}

	/**
	 * @param totalFreq
	 *            the totalFreq to set
	 */
	public void setTotalFreq(double totalFreq) {
		this.totalFreq = totalFreq;
	}

	/**
	 * @return the missingFreq
	 */
	public double getMissingFreq() {
		return missingFreq;
	}

	/**
	 * @param missingFreq
	 *            the missingFreq to set
	 */
	public void setMissingFreq(double missingFreq) {
		this.missingFreq = missingFreq;
	}

	/**
	 * @return the invalidFreq
	 */
	public double getInvalidFreq() {
		return invalidFreq;
	}

	/**
	 * @param invalidFreq
	 *            the invalidFreq to set
	 */
	public void setInvalidFreq(double invalidFreq) {
		this.invalidFreq = invalidFreq;
	}

	/**
	 * @return the cardinality
	 */
	public double getCardinality() {
		return cardinality;
	}

	/**
	 * @param cardinality
	 *            the cardinality to set
	 */
	public void setCardinality(double cardinality) {
		this.cardinality = cardinality;
	}

	/**
	 * Gives a debugging string that lists all four counts.
	 */
	@Override
	public String toString() {
		return "PMMLCounts [totalFreq=" + totalFreq + ", missingFreq=" //$NON-NLS-1$ //$NON-NLS-2$
				+ missingFreq + ", invalidFreq=" + invalidFreq //$NON-NLS-1$
				+ ", cardinality=" + cardinality + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
