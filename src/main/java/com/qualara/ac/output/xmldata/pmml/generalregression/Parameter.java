package com.qualara.ac.output.xmldata.pmml.generalregression;

/**
 * The PMML Parameter element of a general regression model.
 */
public class Parameter {
	private String name;
	/**
	 * Null when the element has no label; getParameterLabel then uses the name.
	 */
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
