package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import java.util.List;

/**
 * The PMML ModelExplanation element (the model's evaluation measures), where a model has one.
 */
public class ModelExplanation {
	private List<PredictiveModelQuality> predictiveModelQualityList;

	/** The quality of each predicted target (one element a target). */
	public List<PredictiveModelQuality> getPredictiveModelQualityAll() {
		return predictiveModelQualityList;
	}

	public void setPredictiveModelQualityList(List<PredictiveModelQuality> predictiveModelQualityList) {
		this.predictiveModelQualityList = predictiveModelQualityList;
	}

	/** The first target's quality, null when there is none. */
	public PredictiveModelQuality getPredictiveModelQuality() {
		return predictiveModelQualityList == null || predictiveModelQualityList.isEmpty() ? null : predictiveModelQualityList.get(0);
	}
}
