/*
 * Renders a simple type as the text that toString returns for the held SimpleTypes value.
 */
package com.qualara.ae.aslhelpers;

/**
 * Support simple types
 */
public class AslTypeSimple implements AslType {

	AslExpression.SimpleTypes simple;
	
	public AslTypeSimple(AslExpression.SimpleTypes simple) {
		this.simple = simple;
	}

	public String generate() {
		return simple.toString();
	}
}
