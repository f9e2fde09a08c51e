package com.ibm.vis.spec.internal;

/** Specification node "ElementRefSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ElementRefSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * $ref is a legal Java identifier, so the field keeps the JSON key.
	 */
	public String $ref;
	public String getClassName() {
		return "ElementRefSpec";
	}
}
