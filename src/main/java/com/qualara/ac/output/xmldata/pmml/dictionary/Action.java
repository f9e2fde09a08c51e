package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The Action element of a preparation step (or of a field's extension): the reason (a localisation key), the step, the number of fields it concerns and up to three parameters.
 */
public class Action {
	private String reasonKey;
	private String stepKey;
	/**
	 * Defaults to 0 when the element gives no count.
	 */
	private int numOfFields;
	/**
	 * Each parameter stays null until set, so an action with fewer than three parameters leaves
	 * the later ones null.
	 */
	private String parameter;
	private String parameter2;
	private String parameter3;

	public String getReasonKey() {
		return reasonKey;
	}

	public void setReasonKey(String reasonKey) {
		this.reasonKey = reasonKey;
	}

	public String getStepKey() {
		return stepKey;
	}

	public void setStepKey(String stepKey) {
		this.stepKey = stepKey;
	}

	public int getNumOfFields() {
		return numOfFields;
	}

	public void setNumOfFields(int numOfFields) {
		this.numOfFields = numOfFields;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getParameter2() {
		return parameter2;
	}

	public void setParameter2(String parameter2) {
		this.parameter2 = parameter2;
	}

	public String getParameter3() {
		return parameter3;
	}

	public void setParameter3(String parameter3) {
		this.parameter3 = parameter3;
	}
}
