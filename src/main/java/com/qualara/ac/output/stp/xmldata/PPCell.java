package com.qualara.ac.output.stp.xmldata;

/**
 * A PPCell of the spatio-temporal model's PPMatrix: which predictor (predictorName, with its
 * value for a factor) a parameter (parameterName) stands for.
 */
public class PPCell {
	private String value;

	private String predictorName;

	/**
	 * Links this cell to the Parameter of the same name, and through it to the PCell that carries
	 * its coefficient.
	 */
	private String parameterName;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getPredictorName() {
		return predictorName;
	}

	public void setPredictorName(String predictorName) {
		this.predictorName = predictorName;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
}
