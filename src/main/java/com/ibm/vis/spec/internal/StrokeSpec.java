package com.ibm.vis.spec.internal;

/** Specification node "StrokeSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class StrokeSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * width is Object, and this class lists no candidate classes for it.
	 */
	public Object width;
	public String getClassName() {
		return "StrokeSpec";
	}
}
