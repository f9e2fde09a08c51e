/*
 * Groups a target model's intercept with its predictor series. predictorList is never null: it
 * starts as an empty list, and the setter turns null into a new empty list, so callers can iterate
 * it without a check.
 */
package com.qualara.ac.output.tcm.xmldata;

import java.util.ArrayList;
import java.util.List;

/**
 * The intercept and the predictor series of a target's model.
 */
public class Predictors {
	private Intercept intercept;
	private List<Predictor> predictorList = new ArrayList<Predictor>();

	public Intercept getIntercept() {
		return intercept;
	}

	public void setIntercept(Intercept intercept) {
		this.intercept = intercept;
	}

	public List<Predictor> getPredictorList() {
		return predictorList;
	}

	public void setPredictorList(List<Predictor> predictorList) {
		this.predictorList = predictorList == null ? new ArrayList<Predictor>() : predictorList;
	}
}
