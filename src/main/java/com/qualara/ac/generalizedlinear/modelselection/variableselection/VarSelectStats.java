package com.qualara.ac.generalizedlinear.modelselection.variableselection;

/**
 * The statistics kept for a step of the variable selection: the chi-square of the score or Wald test
 * of the effect that entered or left, its degrees of freedom and its significance.
 */
public enum VarSelectStats {
	/**
	 * Keys of the statistics map of each history item.
	 */
	chiSquare, df, pValue
}
