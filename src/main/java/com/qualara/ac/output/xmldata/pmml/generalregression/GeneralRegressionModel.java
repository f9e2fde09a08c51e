package com.qualara.ac.output.xmldata.pmml.generalregression;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import java.util.List;

/**
 * The PMML GeneralRegressionModel element.
 */
public class GeneralRegressionModel extends ModelElement {
	private String targetVariableName;
	private String linkFunction;
	private String distribution;
	private List<Parameter> parameterList;
	private List<PCell> paramMatrix;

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
		if (parameterList != null) {
			for (Parameter parameter : parameterList) {
				if (parameter.getName().equals(parameterName)) {
					return parameter.getLabel() != null ? parameter.getLabel() : parameter.getName();
				}
			}
		}
		return null;
	}
}
