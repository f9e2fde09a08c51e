package com.ibm.vis.spec.internal;

/** Specification node "PositionSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class PositionSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * Takes a FieldValueRefSpec, unlike PositionOverrideSpec, which takes a FieldRefSpec.
	 */
	public FieldValueRefSpec field;
	public String getClassName() {
		return "PositionSpec";
	}
}
