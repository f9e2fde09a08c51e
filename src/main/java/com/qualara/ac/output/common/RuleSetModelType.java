package com.qualara.ac.output.common;

/**
 * The kind of rule set of a PMML RuleSetModel (C5.0 rule set, decision list).
 */
public enum RuleSetModelType {
	C5, DECISIONLIST, UNDEFINED
}
