package com.ibm.vis.spec.internal;

/** Specification node "AccessibilityStateSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AccessibilityStateSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String key;
	public Object value;
	/**
	 * Returns the node name as a literal, so renaming the class does not change it.
	 */
	public String getClassName() {
		return "AccessibilityStateSpec";
	}
}
