/*
 * Holds an axis's title and its four styles. "title" is an Object array whose dynamic-type entry
 * names four spec classes.
 */
package com.ibm.vis.spec.internal;

/** Specification node "AxisSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class AxisSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Object[] title;
	public StyleSpec titleStyle;
	public StyleSpec markStyle;
	public StyleSpec gridStyle;
	public StyleSpec tickLabelStyle;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// Only "title" is listed, while the four style properties are typed StyleSpec directly.
		localDynamicTypes.put("title", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "AxisSpec";
	}
}
