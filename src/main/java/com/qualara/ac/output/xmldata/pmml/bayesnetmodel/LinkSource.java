package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import java.util.List;

/**
 * The LinkSource element of a Bayes net model: its links, one row a link (from field, to field).
 */
public class LinkSource {
	/**
	 * Null until set rather than empty; check it before iterating.
	 */
	private List<row> rowList;

	public List<row> getRowList() {
		return rowList;
	}

	public void setRowList(List<row> rowList) {
		this.rowList = rowList;
	}
}
