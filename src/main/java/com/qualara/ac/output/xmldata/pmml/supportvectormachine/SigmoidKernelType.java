package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

/**
 * The PMML SigmoidKernelType element: tanh(gamma·x·y + coef0); gamma and coef0 are 1 where not
 * written.
 */
public class SigmoidKernelType {
	/**
	 * Both default to 1.0 until set; a null passed in is kept.
	 */
	private Double gamma = 1.0;
	private Double coef0 = 1.0;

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
}
