package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML ContStats element: the statistics of a continuous field, with its interval counts in Arrays.
 */
public class ContStats {
	private List<Array> arrayList;

	public List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(List<Array> arrayList) {
		this.arrayList = arrayList;
	}
}
