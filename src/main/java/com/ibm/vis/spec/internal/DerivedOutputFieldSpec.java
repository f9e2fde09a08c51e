package com.ibm.vis.spec.internal;

/** Specification node "DerivedOutputFieldSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DerivedOutputFieldSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldSpec field;
	public FieldRefSpec input;
	public String role;
	/**
	 * parameters is Object, and this class declares no dynamic-type entry for it.
	 */
	public Object parameters;
	public String getClassName() {
		return "DerivedOutputFieldSpec";
	}
}
