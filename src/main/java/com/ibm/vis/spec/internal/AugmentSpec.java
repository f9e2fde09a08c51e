/*
 * Holds the JSON properties of an augment. The dynamic-type map lists two spec class names for
 * "source", ResourceSpec and ResourceRefSpec, and nothing for any other property.
 */
package com.ibm.vis.spec.internal;

/** Specification node "AugmentSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AugmentSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String method;
	public Object source;
	public DataRefSpec target;
	public String[] sourceKeys;
	public String[] dataKeys;
	public FieldSpec[] sourceFields;
	public String transform;
	public Number thinningDistanceFraction;
	public Boolean includeInRange;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		localDynamicTypes.put("source", new String[]{"ResourceSpec", "ResourceRefSpec"});
	}
	/**
	 * Returns the one static map on every call rather than a copy, so callers share it.
	 */
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "AugmentSpec";
	}
}
