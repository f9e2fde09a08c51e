package com.ibm.vis.spec.internal;

/** Specification node "AestheticReferenceSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AestheticReferenceSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public AestheticRefSpec aesthetic;
	/**
	 * Returns a literal name that stays the same if the class is renamed.
	 */
	public String getClassName() {
		return "AestheticReferenceSpec";
	}
}
