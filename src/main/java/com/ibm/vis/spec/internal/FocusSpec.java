package com.ibm.vis.spec.internal;

/** Specification node "FocusSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FocusSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Number x;
	public Number y;
	/**
	 * Returns the node name as a literal, so it does not depend on the class name.
	 */
	public String getClassName() {
		return "FocusSpec";
	}
}
