package com.ibm.vis.spec.internal;

/** Specification node "PositionOverrideSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class PositionOverrideSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldRefSpec field;
	/**
	 * Returns the node name as a literal, so it does not depend on the class name.
	 */
	public String getClassName() {
		return "PositionOverrideSpec";
	}
}
