package com.qualara.ac.output.acstem.xml;

/**
 * A Parameter of the spatio-temporal model's ParameterList (as in PMML's general regression
 * model): its name, which the model's PCell and PPCell entries refer to, and its label (for the
 * intercept "Intercept").
 */
public class Parameter {
	/**
	 * Matched against the parameterName of PCell and PPCell entries, which joins a coefficient to
	 * its predictor.
	 */
	String name;

	private String label;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
