package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.util.List;

/**
 * The StepSummary element of the automated data preparation: the actions of one step (missing values, outliers, screening ...).
 */
public class StepSummary {
	private String stepKey;
	/**
	 * Null, not empty, until set; each Action also carries a stepKey of its own.
	 */
	private List<Action> actionList;

	public String getStepKey() {
		return stepKey;
	}

	public void setStepKey(String stepKey) {
		this.stepKey = stepKey;
	}

	public List<Action> getActionList() {
		return actionList;
	}

	public void setActionList(List<Action> actionList) {
		this.actionList = actionList;
	}
}
