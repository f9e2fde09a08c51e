package com.ibm.vis.spec.internal;

/** Specification node "DerivedGroupSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DerivedGroupSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldRefSpec input;
	public FieldSpec output;
	/**
	 * granularity is a boxed Number, so it may be null when it is not set.
	 */
	public Number granularity;
	public String getClassName() {
		return "DerivedGroupSpec";
	}
}
