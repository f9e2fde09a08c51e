/*
 * Holds an immutable pair of boxed coordinates, either of which may be null.
 */
package com.qualara.ae.esri.data;

/** One vertex of a geometry. */
public class Point {

	private final Double x;
	private final Double y;

	public Point(Double x, Double y) {
		this.x = x;
		this.y = y;
	}

	public Double getX() {
		return x;
	}

	public Double getY() {
		return y;
	}
}
