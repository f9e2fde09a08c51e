package com.qualara.geometry;

/**
 * A two-dimensional shape.
 */
public abstract class Shape {

	/** The kind of the shape. */
	public abstract ShapeType getShapeType();
}
