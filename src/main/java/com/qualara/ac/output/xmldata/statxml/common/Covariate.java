package com.qualara.ac.output.xmldata.statxml.common;

/**
 * A Covariate term of a StatXML RegressionParameter: the field and its power.
 */
public class Covariate {
	private String field;
	/**
	 * Defaults to 1, so a covariate written with no power is the field to the first power.
	 */
	private int power = 1;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}
}
