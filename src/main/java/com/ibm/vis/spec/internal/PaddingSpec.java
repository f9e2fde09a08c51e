package com.ibm.vis.spec.internal;

/** Specification node "PaddingSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class PaddingSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * The sides are Object, and StyleSpec lists this class for its own padding field.
	 */
	public Object top;
	public Object bottom;
	public Object left;
	public Object right;
	public String getClassName() {
		return "PaddingSpec";
	}
}
