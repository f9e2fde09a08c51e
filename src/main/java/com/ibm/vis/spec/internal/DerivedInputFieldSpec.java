package com.ibm.vis.spec.internal;

/** Specification node "DerivedInputFieldSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DerivedInputFieldSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * Holds a reference to a field, unlike DerivedOutputFieldSpec, which holds a full FieldSpec.
	 */
	public FieldRefSpec field;
	public String role;
	public String getClassName() {
		return "DerivedInputFieldSpec";
	}
}
