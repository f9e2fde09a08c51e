/*
 * Renders a list type as the inner type's generated text inside square brackets.
 */
package com.qualara.ae.aslhelpers;

/**
 * Support list types
 */
public class AslTypeList implements AslType {

	AslType innerType;
	
	public AslTypeList(AslType innerType) {
		this.innerType = innerType;
	}

	public String generate() {
		return "["+innerType.generate()+"]";
	}
}
