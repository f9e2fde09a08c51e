/*
 * Holds the record iterator's decision for one output field: its name, whether it is binned, the
 * bin definitions to apply and the input field index to read from. For pass-through fields the
 * definitions are null and the index equals the output index.
 */
package com.qualara.ac.binning.assignment;

import com.qualara.ac.binning.BinDefinitions;

public class FieldPlan {
	boolean requiresBinning;
	private BinDefinitions binDefinition;
	private String fieldName;
	private int inFieldIndex;
	public FieldPlan(String fieldName, boolean requiresBinning, 
				BinDefinitions binDefinition,
				int inFieldIndex) {
		this.fieldName = fieldName;
		this.requiresBinning = requiresBinning;
		this.binDefinition = binDefinition;
		this.inFieldIndex = inFieldIndex;
	}
	public int getInFieldIndex() {
		return inFieldIndex;
	}
	public boolean isRequiresBinning() {
		return requiresBinning;
	}
	public BinDefinitions getBinDefinition() {
		return binDefinition;
	}
	public String getFieldName() {
		return fieldName;
	}
	
	
}
