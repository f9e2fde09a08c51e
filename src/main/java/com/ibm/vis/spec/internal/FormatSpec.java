/*
 * Holds number and date patterns plus nested formats for the negative, zero and no-space cases.
 * Only "scientific", typed Object, has a dynamic-type entry, naming ScientificSpec.
 */
package com.ibm.vis.spec.internal;

/** Specification node "FormatSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FormatSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String prefix;
	public String suffix;
	public String numericPattern;
	public String datePattern;
	public String scientificPattern;
	public Object scientific;
	public String fitMethod;
	public NegativeFormatSpec negativeFormat;
	public ZeroFormatSpec zeroFormat;
	public NoSpaceFormatSpec noSpaceFormat;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// Filled once in the static initializer, and getSpecClassDynamicTypes hands out this same
		// map to every instance.
		localDynamicTypes.put("scientific", new String[]{"ScientificSpec"});
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "FormatSpec";
	}
}
