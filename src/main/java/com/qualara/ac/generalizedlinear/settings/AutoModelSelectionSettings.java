package com.qualara.ac.generalizedlinear.settings;

/**
 * Settings of the automatic model selection (the automatic detection of the distribution and
 * link function and of two-way interactions).
 */
public class AutoModelSelectionSettings {

	/** The largest number of iterations of the automatic detection */
	private int autoDetecMaxIter = 2;

	/** The tolerance at which the automatic detection stops */
	private double autoDetecStopTol = 1e-4;

	/** The largest number of candidate two-way interactions tested */
	private int m3 = 100;

	/** The largest number of two-way interactions entered in the model */
	private int m4 = 20;

	/**
	 * The setters store values as given, with no range check.
	 */
	public int getAutoDetecMaxIter() {
		return autoDetecMaxIter;
	}

	public void setAutoDetecMaxIter(int autoDetecMaxIter) {
		this.autoDetecMaxIter = autoDetecMaxIter;
	}

	public double getAutoDetecStopTol() {
		return autoDetecStopTol;
	}

	public void setAutoDetecStopTol(double autoDetecStopTol) {
		this.autoDetecStopTol = autoDetecStopTol;
	}

	public int getM3() {
		return m3;
	}

	public void setM3(int m3) {
		this.m3 = m3;
	}

	public int getM4() {
		return m4;
	}

	public void setM4(int m4) {
		this.m4 = m4;
	}
}
