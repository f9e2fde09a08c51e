package com.qualara.ac.output.stp.xmldata;

/**
 * A Predictor of the spatio-temporal model's factor or covariate list: its field name.
 */
public class Predictor {
	/**
	 * Only the name; whether it is a factor or a covariate depends on the list that holds it.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
