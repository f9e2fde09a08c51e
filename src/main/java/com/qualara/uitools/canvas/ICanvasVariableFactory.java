package com.qualara.uitools.canvas;

/**
 * Makes canvas variables from the application's variables.
 */
public interface ICanvasVariableFactory {

	/** The canvas variable of the source; IllegalArgumentException for a source it can't take. */
	ICanvasVariable makeVariable(Object source) throws IllegalArgumentException;
}
