/*
 * An immutable pair of coordinates that reports itself as a POINT shape and compares by value.
 */
package com.qualara.geometry;

/**
 * A point given by its x and y coordinates.
 */
public class Point extends Shape {

	private final double x;
	private final double y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	@Override
	public ShapeType getShapeType() {
		return ShapeType.POINT;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Point)) {
			return false;
		}
		Point other = (Point) obj;
		// Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
		// Double.hashCode values that hashCode combines.
		return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(x) + Double.hashCode(y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
