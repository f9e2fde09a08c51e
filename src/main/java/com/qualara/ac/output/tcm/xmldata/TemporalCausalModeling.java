package com.qualara.ac.output.tcm.xmldata;

import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;

/**
 * The model of one target series: the target, the largest lag of its predictors, its intercept
 * and predictors (Predictors) and its fit statistics (ModelDiagnostics).
 */
public class TemporalCausalModeling {
	private String targetField;
	/**
	 * A primitive, so it reads 0 when never set. That can't be told apart from a real 0.
	 */
	private int maxLags;
	/**
	 * predictors and modelDiagnostics stay null until set.
	 */
	private Predictors predictors;
	private ModelDiagnostics modelDiagnostics;

	public String getTargetField() {
		return targetField;
	}

	public void setTargetField(String targetField) {
		this.targetField = targetField;
	}

	public int getMaxLags() {
		return maxLags;
	}

	public void setMaxLags(int maxLags) {
		this.maxLags = maxLags;
	}

	public Predictors getPredictors() {
		return predictors;
	}

	public void setPredictors(Predictors predictors) {
		this.predictors = predictors;
	}

	public ModelDiagnostics getModelDiagnostics() {
		return modelDiagnostics;
	}

	public void setModelDiagnostics(ModelDiagnostics modelDiagnostics) {
		this.modelDiagnostics = modelDiagnostics;
	}
}
