package com.ibm.vis.spec.internal;

/** Specification node "CategoryWeightsSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class CategoryWeightsSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * The elements are boxed Numbers, so a single weight may be null.
	 */
	public Number[] weights;
	public String getClassName() {
		return "CategoryWeightsSpec";
	}
}
