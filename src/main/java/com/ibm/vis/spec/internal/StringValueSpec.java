package com.ibm.vis.spec.internal;

/** Specification node "StringValueSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class StringValueSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String value;
	public StyleSpec style;
	/**
	 * Returns the node name as a literal, so it does not depend on the class name.
	 */
	public String getClassName() {
		return "StringValueSpec";
	}
}
