/*
 * Holds mutable tuning values for interaction-effect detection as plain fields, each with a getter
 * and setter. Values start from the field initializers, and the setters store whatever they are
 * given without any range check.
 */
package com.qualara.ac.generalizedlinear.settings;

public class InteractionDetectSettings {
	public String copyright() {
		return "Copyright Acme Analytics Ltd. 2011";
	}

	/*interaction effect detection related items*/
	private int interEffMaxInnerIters = 5;
	private int interEffMaxOuterIters = 100;
	private double interEffDetecStopTol =  1.0E-6;
	private double llRatioTestSigLevel = 0.05;
	private int interEffConductThres = 5;
	private int interEffSelectThres = 100;
	/**
	 * A setter may store zero or a negative value, since nothing here bounds it.
	 */
	private int maxParamNum =5000;
	
	public int getInterEffMaxInnerIters() {
		return interEffMaxInnerIters;
	}
	public void setInterEffMaxInnerIters(int interEffMaxInnerIters) {
		this.interEffMaxInnerIters = interEffMaxInnerIters;
	}
	public int getInterEffMaxOuterIters() {
		return interEffMaxOuterIters;
	}
	public void setInterEffMaxOuterIters(int interEffMaxOuterIters) {
		this.interEffMaxOuterIters = interEffMaxOuterIters;
	}
	public double getInterEffDetecStopTol() {
		return interEffDetecStopTol;
	}
	public void setInterEffDetecStopTol(double interEffDetecStopTol) {
		this.interEffDetecStopTol = interEffDetecStopTol;
	}
	public double getLlRatioTestSigLevel() {
		return llRatioTestSigLevel;
	}
	public void setLlRatioTestSigLevel(double llRatioTestSigLevel) {
		this.llRatioTestSigLevel = llRatioTestSigLevel;
	}
	public int getInterEffConductThres() {
		return interEffConductThres;
	}
	public void setInterEffConductThres(int interEffConductThres) {
		this.interEffConductThres = interEffConductThres;
	}
	public int getInterEffSelectThres() {
		return interEffSelectThres;
	}
	public void setInterEffSelectThres(int interEffSelectThres) {
		this.interEffSelectThres = interEffSelectThres;
	}
	public int getMaxParamNum() {
		return maxParamNum;
	}
	public void setMaxParamNum(int maxParamNum) {
		this.maxParamNum = maxParamNum;
	}
	
	
	
}
