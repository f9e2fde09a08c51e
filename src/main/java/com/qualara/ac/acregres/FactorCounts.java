package com.qualara.ac.acregres;

/**
 * Weighted counts of the cells of the model effects (the factor tables of a design), as needed to
 * tell empty cells of an incomplete design.
 */
public interface FactorCounts {

	/** @return the number of model effects (the intercept included) */
	int getNModelEffects();

	/** @return the weighted count of each cell (parameter) of the effect */
	double[] getCounts(int effect);

	/** @return the total weighted count */
	double getTotalWCount();
}
