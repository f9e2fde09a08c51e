package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

/**
 * The PMML RadialBasisKernelType element: exp(-gamma·||x-y||²); gamma is 1 where not written.
 */
public class RadialBasisKernelType {
	/**
	 * 1.0 stays unless the setter is called, and a null set replaces it.
	 */
	private Double gamma = 1.0;

	public Double getGamma() {
		return gamma;
	}

	public void setGamma(Double gamma) {
		this.gamma = gamma;
	}
}
