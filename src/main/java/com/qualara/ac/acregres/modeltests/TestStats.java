package com.qualara.ac.acregres.modeltests;

/**
 * The result of one Wald test: the statistic (chi-square, or F when the settings ask for the F
 * test), its degrees of freedom, its significance and the significance adjusted for multiple
 * comparisons (the same unless an adjustment was applied).
 */
public class TestStats implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final double wald;
	private final double df;
	private final double sig;
	private double adjSig;

	public TestStats(double wald, double df, double sig) {
		this.wald = wald;
		this.df = df;
		this.sig = sig;
		// The adjusted significance starts equal to the raw one, so a test that was never adjusted
		// reports its own significance as the adjusted one.
		this.adjSig = sig;
	}

	public double getWald() {
		return wald;
	}

	public double getDF() {
		return df;
	}

	public double getSig() {
		return sig;
	}

	public double getAdjSig() {
		return adjSig;
	}

	/**
	 * Only the adjusted significance can change after construction; the statistic, degrees of
	 * freedom and raw significance are fixed.
	 */
	public void setAdjSig(double adjSig) {
		this.adjSig = adjSig;
	}
}
