package com.ibm.vis.spec.internal;

/** Specification node "SpiralParametersSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class SpiralParametersSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Number turns;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "SpiralParametersSpec";
	}
}
