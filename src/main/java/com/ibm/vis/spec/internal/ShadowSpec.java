package com.ibm.vis.spec.internal;

/** Specification node "ShadowSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ShadowSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Object color;
	public Object dx;
	public Object dy;
	public Object stdDev;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// color may only be a ColorSpec. dx, dy and stdDev are also Object but have no listed
		// class.
		localDynamicTypes.put("color", new String[]{"ColorSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "ShadowSpec";
	}
}
