/*
 * Holds one PMML RegressionTable: an intercept, the target category the table scores (null for a
 * numeric target), and its NumericPredictor terms, each a weighted input field.
 */
package com.qualara.ac.output.xmldata.pmml.generalregression;

import com.qualara.ac.output.xmldata.pmml.common.NumericPredictor;
import java.util.List;

/**
 * The PMML RegressionTable element.
 */
public class RegressionTable {
	/**
	 * Kept as the text given, not parsed to a number here, and null if never set.
	 */
	private String intercept;
	private String targetCategory;
	private List<NumericPredictor> numericPredictorList;

	public String getIntercept() {
		return intercept;
	}

	public void setIntercept(String intercept) {
		this.intercept = intercept;
	}

	public String getTargetCategory() {
		return targetCategory;
	}

	public void setTargetCategory(String targetCategory) {
		this.targetCategory = targetCategory;
	}

	public List<NumericPredictor> getNumericPredictorList() {
		return numericPredictorList;
	}

	public void setNumericPredictorList(List<NumericPredictor> numericPredictorList) {
		this.numericPredictorList = numericPredictorList;
	}
}
