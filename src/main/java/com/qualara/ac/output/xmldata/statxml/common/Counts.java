package com.qualara.ac.output.xmldata.statxml.common;

/**
 * The StatXML Counts element of a predictive summary: the records used and dropped, unweighted
 * (counts) and weighted (frequencies).
 */
public class Counts {
	/**
	 * These are Integer, not int, so a count that is not written stays null instead of reading as
	 * 0.
	 */
	private Integer totalCount;
	private Integer droppedCount;
	private Integer totalFreq;
	private Integer droppedFreq;

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getDroppedCount() {
		return droppedCount;
	}

	public void setDroppedCount(Integer droppedCount) {
		this.droppedCount = droppedCount;
	}

	public Integer getTotalFreq() {
		return totalFreq;
	}

	public void setTotalFreq(Integer totalFreq) {
		this.totalFreq = totalFreq;
	}

	public Integer getDroppedFreq() {
		return droppedFreq;
	}

	public void setDroppedFreq(Integer droppedFreq) {
		this.droppedFreq = droppedFreq;
	}
}
