package com.qualara.ac.output.xmldata.pmml.generalregression;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The PMML GeneralRegressionModel element.
 */
public class GeneralRegressionModel extends ModelElement {
	private String targetVariableName;
	private String linkFunction;
	private String distribution;
	/**
	 * Null until set, unlike the factor and covariate lists, which start empty.
	 */
	private List<Parameter> parameterList;
	private List<PCell> paramMatrix;
	private String targetReferenceCategory;
	private List<Predictor> factorList = new ArrayList<Predictor>();
	private List<Predictor> covariateList = new ArrayList<Predictor>();

	/** The target category the other categories are compared with (binomial/multinomial models), null where none is written. */
	public String getTargetReferenceCategory() {
		return targetReferenceCategory;
	}

	public void setTargetReferenceCategory(String targetReferenceCategory) {
		this.targetReferenceCategory = targetReferenceCategory;
	}

	/** The model's factors (categorical predictors), empty where it has none. */
	public List<Predictor> getFactorList() {
		return factorList;
	}

	/**
	 * The Predictor elements sit inside a FactorList wrapper, hence the xpath; the covariate,
	 * parameter and PCell setters work the same way.
	 */
	@Path(xpath = "FactorList/Predictor")
	public void setFactorList(List<Predictor> factorList) {
		this.factorList = factorList;
	}

	/** The model's covariates (continuous predictors), empty where it has none. */
	public List<Predictor> getCovariateList() {
		return covariateList;
	}

	@Path(xpath = "CovariateList/Predictor")
	public void setCovariateList(List<Predictor> covariateList) {
		this.covariateList = covariateList;
	}

	public String getTargetVariableName() {
		return targetVariableName;
	}

	public void setTargetVariableName(String targetVariableName) {
		this.targetVariableName = targetVariableName;
	}

	public String getLinkFunction() {
		return linkFunction;
	}

	public void setLinkFunction(String linkFunction) {
		this.linkFunction = linkFunction;
	}

	public String getDistribution() {
		return distribution;
	}

	public void setDistribution(String distribution) {
		this.distribution = distribution;
	}

	public List<Parameter> getParameterList() {
		return parameterList;
	}

	@Path(xpath = "ParameterList/Parameter")
	public void setParameterList(List<Parameter> parameterList) {
		this.parameterList = parameterList;
	}

	public List<PCell> getParamMatrix() {
		return paramMatrix;
	}

	@Path(xpath = "ParamMatrix/PCell")
	public void setParamMatrix(List<PCell> paramMatrix) {
		this.paramMatrix = paramMatrix;
	}

	/** The label of the named parameter (its name where it has no label), null when there is none. */
	public String getParameterLabel(String parameterName) {
		// A model with no parameter list gives null, as does an unknown name; the first parameter
		// of that name wins.
		if (parameterList != null) {
			for (Parameter parameter : parameterList) {
				if (parameter.getName().equals(parameterName)) {
					// Falls back to the name: a parameter "p1" with no label gives "p1".
					return parameter.getLabel() != null ? parameter.getLabel() : parameter.getName();
				}
			}
		}
		return null;
	}
}
