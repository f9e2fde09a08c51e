package com.ibm.vis.spec.internal;

/** Specification node "DimensionSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DimensionSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public AxisSpec axis;
	public ScaleSpec scale;
	/**
	 * Returns the node name as a literal, so it does not depend on the class name.
	 */
	public String getClassName() {
		return "DimensionSpec";
	}
}
