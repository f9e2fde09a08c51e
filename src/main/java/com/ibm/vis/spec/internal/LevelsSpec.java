package com.ibm.vis.spec.internal;

/** Specification node "LevelsSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class LevelsSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public FieldRefSpec field;
	public Object[] labelContent;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// labelContent takes the same four classes as an axis title or element label content.
		localDynamicTypes.put("labelContent", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "LevelsSpec";
	}
}
