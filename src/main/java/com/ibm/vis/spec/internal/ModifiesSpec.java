package com.ibm.vis.spec.internal;

/** Specification node "ModifiesSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ModifiesSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String type;
	public String part;
	public Boolean descendants;
	/**
	 * Returns the node name as a literal, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {
		return "ModifiesSpec";
	}
}
