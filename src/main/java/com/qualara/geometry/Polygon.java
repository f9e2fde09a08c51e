package com.qualara.geometry;

/**
 * An area bounded by one or more rings (paths whose last point repeats the first).
 */
public class Polygon extends PolyShape {

	public Polygon(Point[] points) {
		super(points);
	}

	@Override
	public ShapeType getShapeType() {
		// Tells callers to treat the paths as closed rings, not lines.
		return ShapeType.POLYGON;
	}
}
