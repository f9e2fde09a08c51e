package com.qualara.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of points, kept in the order they were added.
 */
public class MultiPoint extends Shape {

	private final List<Point> points = new ArrayList<Point>();

	public MultiPoint() {
	}

	public void addPoint(Point point) {
		// Points are kept as given, with duplicates and nulls included. Nothing is checked.
		points.add(point);
	}

	public int getPointCount() {
		return points.size();
	}

	/** The point at the 0-based index. */
	public Point getPoint(int index) {
		// index runs from 0 to getPointCount() - 1. Anything else throws
		// IndexOutOfBoundsException.
		return points.get(index);
	}

	@Override
	public ShapeType getShapeType() {
		return ShapeType.MULTIPOINT;
	}
}
