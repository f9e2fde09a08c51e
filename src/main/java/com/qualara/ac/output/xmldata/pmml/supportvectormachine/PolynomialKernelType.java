package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

/**
 * The PMML PolynomialKernelType element: (gamma·x·y + coef0)^degree; gamma, coef0 and degree are 1
 * where not written.
 */
public class PolynomialKernelType {
	/**
	 * The 1.0 defaults last only until a setter is called. A null passed in replaces them.
	 */
	private Double gamma = 1.0;
	private Double coef0 = 1.0;
	private Double degree = 1.0;

	public Double getGamma() {
		return gamma;
	}

	public void setGamma(Double gamma) {
		this.gamma = gamma;
	}

	public Double getCoef0() {
		return coef0;
	}

	public void setCoef0(Double coef0) {
		this.coef0 = coef0;
	}

	public Double getDegree() {
		return degree;
	}

	public void setDegree(Double degree) {
		this.degree = degree;
	}
}
