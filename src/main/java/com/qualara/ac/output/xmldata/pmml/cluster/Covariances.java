package com.qualara.ac.output.xmldata.pmml.cluster;

/**
 * The PMML Covariances element of a cluster: the covariance matrix of its fields.
 */
public class Covariances {
	/**
	 * The matrix kind tells whether its Arrays are full rows or only a diagonal.
	 */
	private Matrix matrix;

	public Matrix getMatrix() {
		return matrix;
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
