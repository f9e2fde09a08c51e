package com.ibm.vis.spec.internal;

/** Specification node "ComponentSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ComponentSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String type;
	public StyleSpec style;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "ComponentSpec";
	}
}
