package com.ibm.vis.spec.internal;

/** Specification node "ImageSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ImageSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Object source;
	public String method;
	public String align;
	public String valign;
	public Number alpha;

	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// source is an inline ResourceSpec or a ResourceRefSpec, the same as in AugmentSpec.
		localDynamicTypes.put("source", new String[]{"ResourceSpec", "ResourceRefSpec"});
	}
	/**
	 * Returns the shared static map, so a change made through it affects every instance.
	 */
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "ImageSpec";
	}
}
