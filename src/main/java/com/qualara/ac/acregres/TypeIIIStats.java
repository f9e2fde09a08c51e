/*
 * Carries one row of a Type III table as mutable fields that are set and read one by one. No value
 * is derived or checked here, so any relation between the fields, such as between the sum of
 * squares, the mean square and F, comes only from the caller.
 */
package com.qualara.ac.acregres;

import com.qualara.math.MissingValue;

/**
 * One row of the Type III tests of a linear model: the effect (-1 the intercept, -2 the whole
 * model), its sum and mean of squares, the F statistic with its degrees of freedom and
 * significance, and the (partial) eta squared with their confidence limits.
 */
public class TypeIIIStats {

	/**
	 * The default -1 is the same code the class comment gives the intercept, so a row whose effect
	 * was never set reads as the intercept row.
	 */
	private int effectIndx = -1;
	/**
	 * The two degrees of freedom of the F statistic are held separately and, like every statistic
	 * below, start as MissingValue's missing value, not 0.
	 */
	private double dF1 = MissingValue.getMissing();
	private double dF2 = MissingValue.getMissing();
	private double typeIIISumSquare = MissingValue.getMissing();
	private double typeIIIMeanSquare = MissingValue.getMissing();
	private double fStatistics = MissingValue.getMissing();
	private double sig = MissingValue.getMissing();
	/**
	 * Partial and plain eta squared each keep their own pair of confidence limits; setting one
	 * pair leaves the other missing.
	 */
	private double partialEtaSquared = MissingValue.getMissing();
	private double lowerCIPartialEtaSquared = MissingValue.getMissing();
	private double upperCIPartialEtaSquared = MissingValue.getMissing();
	private double etaSquared = MissingValue.getMissing();
	private double lowerCIEtaSquared = MissingValue.getMissing();
	private double upperCIEtaSquared = MissingValue.getMissing();

	public int getEffectIndx() { return effectIndx; }
	public void setEffectIndx(int effectIndx) { this.effectIndx = effectIndx; }
	public double getdF1() { return dF1; }
	public void setdF1(double dF1) { this.dF1 = dF1; }
	public double getdF2() { return dF2; }
	public void setdF2(double dF2) { this.dF2 = dF2; }
	public double getTypeIIISumSquare() { return typeIIISumSquare; }
	public void setTypeIIISumSquare(double v) { this.typeIIISumSquare = v; }
	public double getTypeIIIMeanSquare() { return typeIIIMeanSquare; }
	public void setTypeIIIMeanSquare(double v) { this.typeIIIMeanSquare = v; }
	public double getfStatistics() { return fStatistics; }
	public void setfStatistics(double v) { this.fStatistics = v; }
	public double getSig() { return sig; }
	public void setSig(double sig) { this.sig = sig; }
	public double getPartialEtaSquared() { return partialEtaSquared; }
	public void setPartialEtaSquared(double v) { this.partialEtaSquared = v; }
	public double getLowerCIPartialEtaSquared() { return lowerCIPartialEtaSquared; }
	public void setLowerCIPartialEtaSquared(double v) { this.lowerCIPartialEtaSquared = v; }
	public double getUpperCIPartialEtaSquared() { return upperCIPartialEtaSquared; }
	public void setUpperCIPartialEtaSquared(double v) { this.upperCIPartialEtaSquared = v; }
	public double getEtaSquared() { return etaSquared; }
	public void setEtaSquared(double v) { this.etaSquared = v; }
	public double getLowerCIEtaSquared() { return lowerCIEtaSquared; }
	public void setLowerCIEtaSquared(double v) { this.lowerCIEtaSquared = v; }
	public double getUpperCIEtaSquared() { return upperCIEtaSquared; }
	public void setUpperCIEtaSquared(double v) { this.upperCIEtaSquared = v; }

	@Override
	public String toString() {
		// Prints the effect, sum of squares, degrees of freedom, F and significance only; the mean
		// square and eta squared values are omitted.
		return "TypeIIIStats [effect=" + effectIndx + ", SS=" + typeIIISumSquare + ", df1=" + dF1 + ", df2=" + dF2
				+ ", F=" + fStatistics + ", sig=" + sig + "]";
	}
}
