package com.ibm.vis.spec.internal;

/** Specification node "TransformSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class TransformSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String type;
	public ProjectionParametersSpec projectionParameters;
	public String getClassName() {
		return "TransformSpec";
	}
}
