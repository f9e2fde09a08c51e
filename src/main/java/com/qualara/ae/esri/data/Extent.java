/*
 * Immutable bounding box made of four corner coordinates and the spatial reference they are
 * expressed in.
 */
package com.qualara.ae.esri.data;

/** The bounding box of a layer in its spatial reference. */
public class Extent {

	/**
	 * Boxed so that any bound may be null; the getters return them unchanged, and unboxing a null
	 * one throws NullPointerException.
	 */
	private final Double xmin, ymin, xmax, ymax;
	private final SpatialReference spatialReference;

	public Extent(Double xmin, Double ymin, Double xmax, Double ymax, SpatialReference spatialReference) {
		this.xmin = xmin;
		this.ymin = ymin;
		this.xmax = xmax;
		this.ymax = ymax;
		this.spatialReference = spatialReference;
	}

	public Double getXmin() {
		return xmin;
	}

	public Double getYmin() {
		return ymin;
	}

	public Double getXmax() {
		return xmax;
	}

	public Double getYmax() {
		return ymax;
	}

	public SpatialReference getSpatialReference() {
		return spatialReference;
	}
}
