package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML SupportVectorMachineModel element, with its kernel (one of the four kernel types).
 */
public class SupportVectorMachineModel extends ModelElement {

	/** The PMML mining functions (the model's functionName). */
	public enum MiningFunction {
		/**
		 * Constant names must match the functionName text exactly, case included.
		 */
		associationRules, sequences, classification, regression, clustering, timeSeries, mixed
	}

	/**
	 * Each kernel has its own field. The kernel in use is the one whose field is set, so test each
	 * field for null.
	 */
	private RadialBasisKernelType radialBasisKernelType;
	private SigmoidKernelType sigmoidKernelType;
	private LinearKernelType linearKernelType;
	private PolynomialKernelType polynomialKernelType;

	/** The model's functionName as a mining function, null where it has none or an unknown one. */
	public MiningFunction getMiningFunction() {
		String name = getFunctionName();
		// A null functionName matches no constant (equals with null is false), so null comes back.
		for (MiningFunction function : MiningFunction.values()) {
			if (function.name().equals(name)) {
				return function;
			}
		}
		return null;
	}

	public RadialBasisKernelType getRadialBasisKernelType() {
		return radialBasisKernelType;
	}

	public void setRadialBasisKernelType(RadialBasisKernelType radialBasisKernelType) {
		this.radialBasisKernelType = radialBasisKernelType;
	}

	public SigmoidKernelType getSigmoidKernelType() {
		return sigmoidKernelType;
	}

	public void setSigmoidKernelType(SigmoidKernelType sigmoidKernelType) {
		this.sigmoidKernelType = sigmoidKernelType;
	}

	public LinearKernelType getLinearKernelType() {
		return linearKernelType;
	}

	public void setLinearKernelType(LinearKernelType linearKernelType) {
		this.linearKernelType = linearKernelType;
	}

	public PolynomialKernelType getPolynomialKernelType() {
		return polynomialKernelType;
	}

	public void setPolynomialKernelType(PolynomialKernelType polynomialKernelType) {
		this.polynomialKernelType = polynomialKernelType;
	}
}
