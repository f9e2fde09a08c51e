package com.ibm.vis.spec.internal;

/** Specification node "SizeSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class SizeSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * width and height are Object, and no candidate classes are listed for them.
	 */
	public Object width;
	public Object height;
	public String getClassName() {
		return "SizeSpec";
	}
}
