package com.ibm.dltj.gloss;

/**
 * Learning-rate schedule of CRF training by stochastic gradient descent with L1 regularization
 * (cumulative penalty).
 */
public interface CRFLearningRate {

	/** Current learning rate. */
	double eta();

	/** Total L1 penalty that each weight may have received so far. */
	double u();

	/** Values whose magnitude is below this count as zero. */
	double threshold();

	/** Moves to the next update step. */
	void next();
}
