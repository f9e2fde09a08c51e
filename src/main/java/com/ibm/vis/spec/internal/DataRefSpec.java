package com.ibm.vis.spec.internal;

/** Specification node "DataRefSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DataRefSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * $ref is a legal Java identifier, so the field matches the JSON key.
	 */
	public String $ref;
	public String getClassName() {
		return "DataRefSpec";
	}
}
