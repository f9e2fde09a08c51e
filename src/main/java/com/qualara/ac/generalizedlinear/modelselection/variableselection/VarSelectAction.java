package com.qualara.ac.generalizedlinear.modelselection.variableselection;

/**
 * What a step of the variable selection did: the starting model, an effect entered, an effect
 * removed, or unknown.
 */
public enum VarSelectAction {
	Init, Entered, Removed, Unknown
}
