package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.util.List;

/**
 * The PMML Discretize element: the bins a continuous field is cut into.
 */
public class Discretize {
	/**
	 * The name of the continuous field being binned; the bin list is null, not empty, until set.
	 */
	private String field;
	private List<DiscretizeBin> discretizeBinList;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public List<DiscretizeBin> getDiscretizeBinList() {
		return discretizeBinList;
	}

	public void setDiscretizeBinList(List<DiscretizeBin> discretizeBinList) {
		this.discretizeBinList = discretizeBinList;
	}
}
