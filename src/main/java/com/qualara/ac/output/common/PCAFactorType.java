package com.qualara.ac.output.common;

/**
 * The kind of a principal components / factor analysis output (UNDEFINED for every other model).
 */
public enum PCAFactorType {
	PRINCIPAL_COMPONENTS, FACTOR_ANALYSIS, UNDEFINED
}
