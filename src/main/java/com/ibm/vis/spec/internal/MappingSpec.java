package com.ibm.vis.spec.internal;

/** Specification node "MappingSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class MappingSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * value and at are Object, and this class lists no candidate classes for them.
	 */
	public Object value;
	public String text;
	public Object at;
	public String state;
	public StyleSpec style;
	public String getClassName() {
		return "MappingSpec";
	}
}
