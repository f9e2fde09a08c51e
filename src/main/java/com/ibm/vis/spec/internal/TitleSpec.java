package com.ibm.vis.spec.internal;

/** Specification node "TitleSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class TitleSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Object[] content;
	public StyleSpec style;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		localDynamicTypes.put("content", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "TitleSpec";
	}
}
