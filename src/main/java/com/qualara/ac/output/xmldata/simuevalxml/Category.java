package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The Category element of a categorical target: a predicted category's value and the number of
 * simulated cases that got it.
 */
public class Category {
	private String value;
	/**
	 * Boxed, so a missing count is null rather than 0. It is a number of cases, not a share of
	 * them.
	 */
	private Integer caseCount;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getCaseCount() {
		return caseCount;
	}

	public void setCaseCount(Integer caseCount) {
		this.caseCount = caseCount;
	}
}
