package com.qualara.geometry;

/**
 * Kinds of shapes: a single point, a line (one path of points), a set of points, a polyline (one
 * or more paths) and a polygon (one or more closed rings).
 */
public enum ShapeType {
	/**
	 * POLYLINE and POLYGON are the kinds that PolyShape subclasses report.
	 */
	POINT, LINE, MULTIPOINT, POLYLINE, POLYGON
}
