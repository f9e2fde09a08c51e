package com.qualara.ac.output.common.data;

/**
 * A position of a GeoJSON geometry: its x (longitude) and y (latitude).
 */
public class CoordinatesDesc {
	private final double x;

	private final double y;

	public CoordinatesDesc(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	/** The position as GeoJSON: [x, y]. */
	public String generateGeoJSON() {
		// Double.toString writes tiny or huge values like 1.0E-5, which JSON reads as a number.
		return "[" + x + ", " + y + "]";
	}
}
