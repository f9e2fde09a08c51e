package com.qualara.ac.generalizedlinear.modelselection.variableselection;

/**
 * Whether a step of the variable selection tests effects for entering the model or for leaving it.
 */
public enum VariableSelectionDirection {
	/**
	 * ENTER tests effects outside the model; REMOVE tests effects already in it.
	 */
	ENTER, REMOVE
}
