/*
 * Abstract base that holds the input and output field names; the binning subclasses write both
 * into the JSON entry they build.
 */
package com.qualara.ae.aslgenerator;

public abstract class BinField implements JSONGenerator {

	protected String inField;
	protected String outField;
	
	public BinField(String inField, String outField) {
		this.inField = inField;
		this.outField = outField;
	}

	public String getInField() {
		return inField;
	}


	public String getOutField() {
		return outField;
	}
}
