package com.qualara.ae.esri.data;

/** One feature of a layer: its attribute values and its geometry. */
public class Feature {

	private final Attributes attributes;
	private final Geometry geometry;

	/**
	 * Either argument may be null; no check is made here.
	 */
	public Feature(Attributes attributes, Geometry geometry) {
		this.attributes = attributes;
		this.geometry = geometry;
	}

	public Attributes getAttributes() {
		return attributes;
	}

	public Geometry getGeometry() {
		return geometry;
	}
}
