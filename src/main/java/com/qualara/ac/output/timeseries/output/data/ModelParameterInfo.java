package com.qualara.ac.output.timeseries.output.data;

import java.util.List;

/**
 * The parameters of one field (series or predictor) of a time series model's parameter estimates:
 * the field's name, its transformation (key and text) and its model terms.
 */
public class ModelParameterInfo {
	private String fieldName;
	/**
	 * Compare on transformationKey. transformationStr is for display only, since its text depends
	 * on the client's language.
	 */
	private String transformationKey;
	private String transformationStr;
	/**
	 * Null until set. No empty list is substituted.
	 */
	private List<ModelParameterTermsInfo> modelParameterTerms;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/** The transformation as the model names it ("none", "logarithmic", "squareroot"). */
	public String getTransformationKey() {
		return transformationKey;
	}

	public void setTransformationKey(String transformationKey) {
		this.transformationKey = transformationKey;
	}

	/** The transformation's text in the client's language. */
	public String getTransformationStr() {
		return transformationStr;
	}

	public void setTransformationStr(String transformationStr) {
		this.transformationStr = transformationStr;
	}

	public List<ModelParameterTermsInfo> getModelParameterTerms() {
		return modelParameterTerms;
	}

	public void setModelParameterTerms(List<ModelParameterTermsInfo> modelParameterTerms) {
		this.modelParameterTerms = modelParameterTerms;
	}
}
