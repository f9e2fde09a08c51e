package com.qualara.ac.output.xmldata.pmml.adp;

import java.util.List;
import com.qualara.ac.output.xmldata.pmml.dictionary.StepSummary;

/**
 * The Summary element of the automated data preparation: the processing summary and a summary of each preparation step.
 */
public class Summary {
	private ProcessingSummary processingSummary;
	/**
	 * One StepSummary per preparation step, in the order set. It is null until set, as is the
	 * processing summary.
	 */
	private List<StepSummary> stepSummaryList;

	public ProcessingSummary getProcessingSummary() {
		return processingSummary;
	}

	public void setProcessingSummary(ProcessingSummary processingSummary) {
		this.processingSummary = processingSummary;
	}

	public List<StepSummary> getStepSummaryList() {
		return stepSummaryList;
	}

	public void setStepSummaryList(List<StepSummary> stepSummaryList) {
		this.stepSummaryList = stepSummaryList;
	}
}
