package com.ibm.vis.spec.internal;

/** Specification node "BoundsSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class BoundsSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * This class declares no dynamic-type map, so these six Object fields have no candidate spec
	 * classes.
	 */
	public Object left;
	public Object top;
	public Object right;
	public Object bottom;
	public Object width;
	public Object height;
	public String getClassName() {
		return "BoundsSpec";
	}
}
