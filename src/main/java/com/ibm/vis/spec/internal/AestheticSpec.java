/*
 * Holds the JSON properties of an aesthetic. Only "modifies" has a dynamic-type entry, naming
 * ModifiesSpec, while value, palette and nullValue have none.
 */
package com.ibm.vis.spec.internal;

/** Specification node "AestheticSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AestheticSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldValueRefSpec field;
	public String key;
	public Object value;
	public MappingSpec[] mapping;
	public Object[] palette;
	public ScaleSpec scale;
	public Object modifies;
	public Object nullValue;

	/**
	 * Static and shared by every instance, so a change to it affects all AestheticSpec objects.
	 */
	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		localDynamicTypes.put("modifies", new String[]{"ModifiesSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "AestheticSpec";
	}
}
