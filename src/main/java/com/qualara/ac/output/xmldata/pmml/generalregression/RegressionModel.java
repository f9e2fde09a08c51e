/*
 * Holds a PMML RegressionModel element: its target field, the normalisation method applied to its
 * table results, and its RegressionTables, one for each target category or a single one for a
 * numeric target.
 */
package com.qualara.ac.output.xmldata.pmml.generalregression;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import java.util.List;

/**
 * The PMML RegressionModel element.
 */
public class RegressionModel extends ModelElement {
	private String normalizationMethod;
	private String targetFieldName;
	/**
	 * Stays null until set, as no empty list is made here.
	 */
	private List<RegressionTable> regressionTableList;

	public String getNormalizationMethod() {
		return normalizationMethod;
	}

	public void setNormalizationMethod(String normalizationMethod) {
		this.normalizationMethod = normalizationMethod;
	}

	public String getTargetFieldName() {
		return targetFieldName;
	}

	public void setTargetFieldName(String targetFieldName) {
		this.targetFieldName = targetFieldName;
	}

	public List<RegressionTable> getRegressionTableList() {
		return regressionTableList;
	}

	public void setRegressionTableList(List<RegressionTable> regressionTableList) {
		this.regressionTableList = regressionTableList;
	}
}
