package com.ibm.vis.spec.internal;

/** Specification node "CoordinatesSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class CoordinatesSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * One DimensionSpec each, and each one carries its own axis and scale.
	 */
	public DimensionSpec[] dimensions;
	public TransformSpec[] transforms;
	public StyleSpec style;
	public String getClassName() {
		return "CoordinatesSpec";
	}
}
