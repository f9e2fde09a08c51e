package com.ibm.vis.spec.internal;

/** Specification node "CustomOptionsSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class CustomOptionsSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * Declared Object, and no candidate classes are listed for it in this class.
	 */
	public Object options;
	public String getClassName() {
		return "CustomOptionsSpec";
	}
}
