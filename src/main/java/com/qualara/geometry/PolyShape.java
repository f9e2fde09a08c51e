package com.qualara.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape made of one or more paths (the parts of a polyline, the rings of a polygon). The points
 * of all paths are held in one sequence, path after path; path i covers the indices from
 * getPathStart(i) to getPathEnd(i), both included.
 */
public abstract class PolyShape extends Shape {

	/** One path: a sequence of points. */
	public static class Path {
		private final List<Point> points = new ArrayList<Point>();

		public Path() {
		}

		public void addPoint(Point point) {
			points.add(point);
		}

		public int getPointCount() {
			return points.size();
		}

		public Point getPoint(int index) {
			return points.get(index);
		}
	}

	private final List<Point> points = new ArrayList<Point>();
	/** Index of the first point of each path. */
	private final List<Integer> pathStarts = new ArrayList<Integer>();

	/**
	 * A shape with the given points as its one path; with no points it has no path.
	 */
	protected PolyShape(Point[] points) {
		// A null or empty array gives a shape with no path, so getPathCount is 0.
		if (points != null && points.length > 0) {
			Path path = new Path();
			for (Point p : points) {
				path.addPoint(p);
			}
			addPath(path);
		}
	}

	/** Adds the path after the existing ones. */
	public void addPath(Path path) {
		// The start is taken before appending, so it indexes the path's first point. An empty path
		// shares its start with the next path.
		pathStarts.add(Integer.valueOf(points.size()));
		// The points are copied in. Points added to the Path afterwards do not reach the shape.
		points.addAll(path.points);
	}

	public int getPathCount() {
		return pathStarts.size();
	}

	/** Index of the first point of the path. */
	public int getPathStart(int pathIndex) {
		return pathStarts.get(pathIndex).intValue();
	}

	/** Index of the last point of the path (one before the start for an empty path). */
	public int getPathEnd(int pathIndex) {
		// For paths of 3 and 4 points, the starts are 0 and 3 and the ends are 2 and 6. An empty
		// path gives start - 1.
		int next = pathIndex + 1 < pathStarts.size() ? pathStarts.get(pathIndex + 1).intValue() : points.size();
		return next - 1;
	}

	/** Number of points of all paths. */
	public int getPointCount() {
		return points.size();
	}

	/** The point at the 0-based index in the sequence of all points. */
	public Point getPoint(int index) {
		return points.get(index);
	}
}
