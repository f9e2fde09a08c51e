package com.obvezo.cognos.schemas.report;

/**
 * Pairs a VizValue with a VizHiddenValue. Each may be set or left null on its own. No choice is
 * tracked here, and there are no marshal or validate methods.
 */
public class VizValuesChoiceItem implements java.io.Serializable {
	private VizValue vizValue;

	private VizHiddenValue vizHiddenValue;

	/**
	 * Returns the value of field 'vizHiddenValue'.
	 * 
	 * @return the value of field 'vizHiddenValue'.
	 */
	public VizHiddenValue getVizHiddenValue() {
		return this.vizHiddenValue;
	}

	/**
	 * Returns the value of field 'vizValue'.
	 * 
	 * @return the value of field 'vizValue'.
	 */
	public VizValue getVizValue() {
		return this.vizValue;
	}

	/**
	 * Sets the value of field 'vizHiddenValue'.
	 * 
	 * @param vizHiddenValue the value of field 'vizHiddenValue'.
	 */
	public void setVizHiddenValue(final VizHiddenValue vizHiddenValue) {
		this.vizHiddenValue = vizHiddenValue;
	}

	/**
	 * Sets the value of field 'vizValue'.
	 * 
	 * @param vizValue the value of field 'vizValue'.
	 */
	public void setVizValue(final VizValue vizValue) {
		this.vizValue = vizValue;
	}
}
