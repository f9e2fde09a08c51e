package com.ibm.vis.spec.internal;

/** Specification node "ProjectionParametersSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ProjectionParametersSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String method;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "ProjectionParametersSpec";
	}
}
