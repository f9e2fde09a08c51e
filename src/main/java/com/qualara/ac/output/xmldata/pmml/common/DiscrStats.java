package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML DiscrStats element: the statistics of a categorical field, its values and their counts in Arrays.
 */
public class DiscrStats {
	private List<Array> arrayList;

	public List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(List<Array> arrayList) {
		this.arrayList = arrayList;
	}

	/**
	 * Held as text whatever the field's data type; null when it is never set.
	 */
	private String modalValue;

	/** The most frequent value. */
	public String getModalValue() {
		return modalValue;
	}

	public void setModalValue(String modalValue) {
		this.modalValue = modalValue;
	}
}
