package com.qualara.ac.output.xmldata.sequence;

/**
 * The PMML SequenceReference element: the id of a sequence.
 */
public class SequenceReference {
	/**
	 * Matches the id of a Sequence in the model's sequence list.
	 */
	private String seqId;

	public String getSeqId() {
		return seqId;
	}

	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}
}
