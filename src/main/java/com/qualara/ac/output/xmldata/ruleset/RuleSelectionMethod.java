package com.qualara.ac.output.xmldata.ruleset;

/**
 * The PMML RuleSelectionMethod element: how the rule that fires is chosen ("weightedSum",
 * "weightedMax", "firstHit").
 */
public class RuleSelectionMethod {
	/**
	 * The criterion text is stored as given and is never checked against the three known values.
	 */
	private String criterion;

	public String getCriterion() {
		return criterion;
	}

	public void setCriterion(String criterion) {
		this.criterion = criterion;
	}
}
