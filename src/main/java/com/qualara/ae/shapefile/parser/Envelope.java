package com.qualara.ae.shapefile.parser;

/**
 * Axis-aligned bounding box. The constructor takes (xMin, yMin, xMax, yMax), which is not the
 * order the fields are declared in.
 */
public class Envelope {
	double xMin;
	double xMax;
	double yMin;
	double yMax;

	/**
	 * @param xMin
	 *            X min
	 * @param yMin
	 *            Y min
	 * @param xMax
	 *            X max
	 * @param yMax
	 *            Y max
	 */
	public Envelope(double xMin, double yMin, double xMax, double yMax) {
		super();
		// Nothing checks that min is at most max, so a reversed or empty box is stored as given.
		this.xMin = xMin;
		this.xMax = xMax;
		this.yMax = yMax;
		this.yMin = yMin;

	}

	/**
	 * @return Maximum value of x
	 */
	public double getXMax() {
		return this.xMax;
	}

	/**
	 * @param xMax
	 *            Maximum value of x
	 */
	protected void setXMax(double xMax) {
		this.xMax = xMax;
	}

	/**
	 * @return Minimum value of x
	 */
	public double getXMin() {
		return this.xMin;
	}

	/**
	 * @param xMin
	 *            Minimum value of x
	 */
	protected void setXMin(double xMin) {
		this.xMin = xMin;
	}

	/**
	 * @return Maximum value of y
	 */
	public double getYMax() {
		return this.yMax;
	}

	/**
	 * @param yMax
	 *            Maximum value of y
	 */
	protected void setYMax(double yMax) {
		this.yMax = yMax;
	}

	/**
	 * @return Minimum value of y
	 */
	public double getYMin() {
		return this.yMin;
	}

	/**
	 * @param yMin
	 *            Minimum value of y
	 */
	protected void setYMin(double yMin) {
		this.yMin = yMin;
	}

}
