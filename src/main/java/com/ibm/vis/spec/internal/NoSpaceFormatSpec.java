package com.ibm.vis.spec.internal;

/** Specification node "NoSpaceFormatSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class NoSpaceFormatSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String pattern;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "NoSpaceFormatSpec";
	}
}
