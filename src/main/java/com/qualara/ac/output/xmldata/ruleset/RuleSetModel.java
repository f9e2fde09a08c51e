/*
 * Holds the single RuleSet of a PMML rule set model.
 */
package com.qualara.ac.output.xmldata.ruleset;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML RuleSetModel element.
 */
public class RuleSetModel extends ModelElement {
	/**
	 * Null until set.
	 */
	private RuleSet ruleSet;

	public RuleSet getRuleSet() {
		return ruleSet;
	}

	public void setRuleSet(RuleSet ruleSet) {
		this.ruleSet = ruleSet;
	}
}
