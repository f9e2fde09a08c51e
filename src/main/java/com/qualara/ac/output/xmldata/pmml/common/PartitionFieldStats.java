package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML PartitionFieldStats element: one field's statistics over a partition - its counts,
 * numeric information and, for a categorical field, the frequencies of its values (an Array in the
 * order of the field's values).
 */
public class PartitionFieldStats {
	/**
	 * The key Partition finds these statistics by.
	 */
	private String field;
	private Counts counts;
	private NumericInfo numericInfo;
	/**
	 * array and arrayList are set apart; nothing here keeps them in step.
	 */
	private Array array;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public Counts getCounts() {
		return counts;
	}

	public void setCounts(Counts counts) {
		this.counts = counts;
	}

	public NumericInfo getNumbericInfo() {
		return numericInfo;
	}

	public void setNumericInfo(NumericInfo numericInfo) {
		this.numericInfo = numericInfo;
	}

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}

	private java.util.List<Array> arrayList;
	private java.util.List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList;

	/** All the Arrays of the element (a binned continuous field: its bin counts and bin values). */
	public java.util.List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(java.util.List<Array> arrayList) {
		this.arrayList = arrayList;
	}

	/** The element's first Extension (as the bins of a continuous field, "EqualWidthBinning"), null when it has none. */
	public com.qualara.ac.output.xmldata.pmml.dictionary.Extension getExtension() {
		// A null or empty list both give null; further Extensions have no getter.
		return extensionList == null || extensionList.isEmpty() ? null : extensionList.get(0);
	}

	public void setExtensionList(java.util.List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList) {
		this.extensionList = extensionList;
	}
}
