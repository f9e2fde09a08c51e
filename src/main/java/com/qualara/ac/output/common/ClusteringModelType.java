package com.qualara.ac.output.common;

/**
 * The clustering algorithm of a PMML ClusteringModel (TwoStep, TwoStep of the analytic engine, K-Means, Kohonen).
 */
public enum ClusteringModelType {
	/**
	 * UNDEFINED is the constant that names none of the four algorithms.
	 */
	TWOSTEP, TWOSTEP_AS, KMEAN, KOHONEN, UNDEFINED
}
