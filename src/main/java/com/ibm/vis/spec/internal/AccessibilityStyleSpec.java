package com.ibm.vis.spec.internal;

/** Specification node "AccessibilityStyleSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AccessibilityStyleSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String role;
	public String label;
	public String hint;
	public Boolean ignore;
	/**
	 * This is an array, so one style can carry several key and value states.
	 */
	public AccessibilityStateSpec[] state;
	public String getClassName() {
		return "AccessibilityStyleSpec";
	}
}
