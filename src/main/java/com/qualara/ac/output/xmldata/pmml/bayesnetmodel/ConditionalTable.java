package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import java.util.List;

/**
 * The ConditionalTable element of a Bayes net model: the probabilities of a field's categories
 * given its parents; the names row names the parents, then the categories, and each row gives
 * the parents' values, then the probabilities.
 */
public class ConditionalTable {
	private String fieldName;
	/**
	 * An int, so 0 until set. The first parentsNumber names and row values are the parents: with 1
	 * parent and names "P a b", the row "p1 0.3 0.7" gives P(a|p1) = 0.3.
	 */
	private int parentsNumber;
	private names names;
	private List<row> rowList;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public int getParentsNumber() {
		return parentsNumber;
	}

	public void setParentsNumber(int parentsNumber) {
		this.parentsNumber = parentsNumber;
	}

	public names getNames() {
		return names;
	}

	public void setNames(names names) {
		this.names = names;
	}

	public List<row> getRowList() {
		return rowList;
	}

	public void setRowList(List<row> rowList) {
		this.rowList = rowList;
	}
}
