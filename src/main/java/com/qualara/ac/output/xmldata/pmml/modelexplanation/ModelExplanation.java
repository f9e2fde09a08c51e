package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import java.util.List;

/**
 * The PMML ModelExplanation element (the model's evaluation measures), where a model has one.
 */
public class ModelExplanation {
	/**
	 * Null until set; getPredictiveModelQuality reads only its first element.
	 */
	private List<PredictiveModelQuality> predictiveModelQualityList;

	/** The quality of each predicted target (one element a target). */
	public List<PredictiveModelQuality> getPredictiveModelQualityAll() {
		return predictiveModelQualityList;
	}

	public void setPredictiveModelQualityList(List<PredictiveModelQuality> predictiveModelQualityList) {
		this.predictiveModelQualityList = predictiveModelQualityList;
	}

	/**
	 * Both null until set.
	 */
	private ModelQuality modelQuality;
	private ModelProfile modelProfile;

	/** The quality of an unsupervised (clustering) model, null where the explanation has none. */
	public ModelQuality getModelQuality() {
		return modelQuality;
	}

	public void setModelQuality(ModelQuality modelQuality) {
		this.modelQuality = modelQuality;
	}

	/** The profile of the model's data (a clustering model's overall and per cluster statistics), null where it has none. */
	public ModelProfile getModelProfile() {
		return modelProfile;
	}

	public void setModelProfile(ModelProfile modelProfile) {
		this.modelProfile = modelProfile;
	}

	/** The first target's quality, null when there is none. */
	public PredictiveModelQuality getPredictiveModelQuality() {
		// A null or empty list both give null; the other targets are ignored here, so read them
		// with getPredictiveModelQualityAll.
		return predictiveModelQualityList == null || predictiveModelQualityList.isEmpty() ? null : predictiveModelQualityList.get(0);
	}
}
