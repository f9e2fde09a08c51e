package com.qualara.ae.esri.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A feature geometry as nested parts: a multipart geometry holds parts (iterator), a polygon or
 * polyline part holds rings or paths, and the innermost level holds points (pointIterator).
 */
public class Geometry {

	private final List<Geometry> parts = new ArrayList<Geometry>();
	private final List<Point> points = new ArrayList<Point>();

	/**
	 * Returns this so parts can be added in a chain; parts and points are kept in separate lists.
	 */
	public Geometry addPart(Geometry part) {
		parts.add(part);
		return this;
	}

	public Geometry addPoint(Point point) {
		points.add(point);
		return this;
	}

	public Iterator<Geometry> iterator() {
		return parts.iterator();
	}

	public Iterator<Point> pointIterator() {
		return points.iterator();
	}

	/** True when the geometry holds neither parts nor points. */
	public boolean isEmtry() {
		// Only this level is checked, so a geometry whose parts are all empty still counts as not
		// empty.
		return parts.isEmpty() && points.isEmpty();
	}
}
