package com.ibm.vis.spec.internal;

/** Specification node "FacetFieldSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FacetFieldSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldRefSpec field;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "FacetFieldSpec";
	}
}
