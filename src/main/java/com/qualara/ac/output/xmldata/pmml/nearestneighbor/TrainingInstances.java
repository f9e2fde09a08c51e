package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

/**
 * The PMML TrainingInstances element of a nearest neighbour model: the training records it keeps.
 */
public class TrainingInstances {
	/**
	 * Primitive, so an absent recordCount reads as 0, not null.
	 */
	private int recordCount;

	public int getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
}
