package com.qualara.ac.output.xmldata.ruleset;

import java.util.List;

/**
 * The PMML RuleSet element of a rule set model: the selection method (the first one given) and
 * the simple rules.
 */
public class RuleSet {
	/**
	 * Stored as given. Null when the attribute is absent, so callers check it before using it as a
	 * score.
	 */
	private String defaultScore;
	private Double defaultConfidence;
	private Integer recordCount;
	private List<RuleSelectionMethod> ruleSelectionMethodList;
	private List<SimpleRule> simpleRuleList;

	public String getDefaultScore() {
		return defaultScore;
	}

	public void setDefaultScore(String defaultScore) {
		this.defaultScore = defaultScore;
	}

	public Double getDefaultConfidence() {
		return defaultConfidence;
	}

	public void setDefaultConfidence(Double defaultConfidence) {
		this.defaultConfidence = defaultConfidence;
	}

	public Integer getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
	}

	public void setRuleSelectionMethodList(List<RuleSelectionMethod> ruleSelectionMethodList) {
		this.ruleSelectionMethodList = ruleSelectionMethodList;
	}

	/** The first selection method (the one a scorer uses), null when there is none. */
	public RuleSelectionMethod getRuleSelectionMethod() {
		// Only the first method is ever returned, and there is no list getter, so later selection
		// methods in the list are never read through this class.
		return ruleSelectionMethodList == null || ruleSelectionMethodList.isEmpty() ? null : ruleSelectionMethodList.get(0);
	}

	public List<SimpleRule> getSimpleRuleList() {
		return simpleRuleList;
	}

	public void setSimpleRuleList(List<SimpleRule> simpleRuleList) {
		this.simpleRuleList = simpleRuleList;
	}
}
