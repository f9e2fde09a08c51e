/*
 * Holds one selection as either a plain string or a range selection, and getChoiceValue returns
 * whichever setter ran last. Setting one does not null the other, so both getters can return
 * values at once. Unlike its container, this type has no marshal or validate methods.
 */
package com.obvezo.cognos.schemas.report;

public class DefaultSelectionsItem implements java.io.Serializable {

	private java.lang.String defaultSimpleSelection;
	private com.obvezo.cognos.schemas.report.DefaultRangeSelection defaultRangeSelection;
	private java.lang.Object _choiceValue;
	public java.lang.Object getChoiceValue() {
		return this._choiceValue;
	}

	public com.obvezo.cognos.schemas.report.DefaultRangeSelection getDefaultRangeSelection() {
		return this.defaultRangeSelection;
	}

	public java.lang.String getDefaultSimpleSelection() {
		return this.defaultSimpleSelection;
	}

	public void setDefaultRangeSelection(com.obvezo.cognos.schemas.report.DefaultRangeSelection defaultRangeSelection) {
		this.defaultRangeSelection = defaultRangeSelection;
		this._choiceValue = defaultRangeSelection;
	}

	public void setDefaultSimpleSelection(java.lang.String defaultSimpleSelection) {
		this.defaultSimpleSelection = defaultSimpleSelection;
		this._choiceValue = defaultSimpleSelection;
	}

}
