package com.ibm.vis.spec.internal;

/** Specification node "ScientificSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ScientificSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * The bounds are boxed, so either lower or upper may be null.
	 */
	public Number lower;
	public Number upper;
	public String getClassName() {
		return "ScientificSpec";
	}
}
