package com.qualara.geometry;

/**
 * A line made of one or more paths.
 */
public class Polyline extends PolyShape {

	public Polyline(Point[] points) {
		super(points);
	}

	@Override
	public ShapeType getShapeType() {
		// Same point data as Polygon, but the paths are left open.
		return ShapeType.POLYLINE;
	}
}
