package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

/**
 * Holds various statistics
 * like: total frequency, total number of cases, total number of dropped cases etc
 * 
 */
public class XMLCounts implements Cloneable{
	/**
	 * All counts are held as double rather than integers, which lets weighted totals be stored
	 * alongside plain case counts.
	 */
	private double totalFreq; // Total frequency
	private double totalCount; // Total number of cases
	private double droppedCount; // Total number of dropped cases
	private double badWeightCount; // Total number of cases with a bad weight
	private double droppedFreq;

	/**
	 * @return the copyright info
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	/**
	 * @return the totalFreq
	 */
	public double getTotalFreq() {
		return totalFreq;
	}
	/**
	 * @param totalFreq the totalFreq to set
	 */
	public void setTotalFreq(double totalFreq) {
		this.totalFreq = totalFreq;
	}
	/**
	 * @return the droppedCount
	 */
	public double getDroppedCount() {
		return droppedCount;
	}
	/**
	 * @param drCount the droppedCount to set
	 */
	public void setDroppedCount(double drCount) {
		this.droppedCount = drCount;
	}
	/**
	 * @return the droppedFreq
	 */
	public double getDroppedFreq() {
		return droppedFreq;
	}

	/**
	 * @param drFreq the droppedFreq to set
	 */
	public void setDroppedFreq(double drFreq) {
		this.droppedFreq = drFreq;
	}	
	/**
	 * @return the totalCount
	 */
	public double getTotalCount() {
		return totalCount;
	}
	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(double totalCount) {
		this.totalCount = totalCount;
	}
	/**
	 * @return the badWeightCount
	 */
	public double getBadWeightCount() {
		return badWeightCount;
	}
	/**
	 * @param badWeightCount the badWeightCount to set
	 */
	public void setBadWeightCount(double badWeightCount) {
		this.badWeightCount = badWeightCount;
	}
	@Override
	public String toString() {
		return "XMLCounts [totalFreq=" + totalFreq
				+ ", droppedFreq=" + droppedFreq + ", totalCount=" + totalCount + ", badWeightCount=" + badWeightCount
				+ "]";
	}
	/**
	 * Narrows the return type to XMLCounts so callers need no cast.
	 */
	@Override
	public XMLCounts clone() {
		try {
			// All fields are primitive doubles, so the field-by-field copy from Object.clone gives
			// a fully independent copy.
			XMLCounts clone = (XMLCounts) super.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			// This cannot happen while the class implements Cloneable. It is wrapped in the
			// unchecked ACException so that clone() declares no checked exception.
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}
}
