package com.qualara.pivottable.gui;

import java.awt.Point;

/**
 * Keeps the anchor and the end of a keyboard (shift + arrow) or mouse range selection of the
 * Pivot Table Editor.
 */
public class KeySelectHelper {
	/**
	 * Static, so there is one range for the whole JVM, shared by every editor. Points are copied
	 * on the way in and out, so callers cannot change the stored ones.
	 */
	private static Point sStartPoint = null;
	private static Point sEndPoint = null;

	private KeySelectHelper() {
	}

	public static synchronized Point getStartPoint() {
		return sStartPoint == null ? null : new Point(sStartPoint);
	}

	public static synchronized void setStartPoint(Point p) {
		sStartPoint = p == null ? null : new Point(p);
	}

	public static synchronized Point getEndPoint() {
		return sEndPoint == null ? null : new Point(sEndPoint);
	}

	public static synchronized void setEndPoint(Point p) {
		sEndPoint = p == null ? null : new Point(p);
	}
}
