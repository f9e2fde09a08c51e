/*
 * Holds the name of one predictor; SpatialTemporalRegression keeps lists of these for factors and
 * covariates.
 */
package com.qualara.ac.output.acstem.xml;

public class Predictor {

	private String name;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
