package com.qualara.ac.output.xmldata.sequence;

/**
 * The PMML AntecedentSequence element of a sequence rule.
 */
public class AntecedentSequence {
	/**
	 * The only content of the element. The sequence it names is found by id in the model's
	 * sequence list.
	 */
	private SequenceReference sequenceReference;

	public SequenceReference getSequenceReference() {
		return sequenceReference;
	}

	public void setSequenceReference(SequenceReference sequenceReference) {
		this.sequenceReference = sequenceReference;
	}
}
