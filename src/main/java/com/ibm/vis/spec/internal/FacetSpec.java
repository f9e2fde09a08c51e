package com.ibm.vis.spec.internal;

/** Specification node "FacetSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FacetSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * An array of field wrappers, each of which holds a single FieldRefSpec.
	 */
	public FacetFieldSpec[] fields;
	public ElementRefSpec targetElement;
	public String getClassName() {
		return "FacetSpec";
	}
}
