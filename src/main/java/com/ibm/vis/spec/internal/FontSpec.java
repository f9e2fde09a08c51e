package com.ibm.vis.spec.internal;

/** Specification node "FontSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FontSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String family;
	/**
	 * size is Object, unlike family, style and weight, and no candidates are listed for it.
	 */
	public Object size;
	public String style;
	public String weight;
	public String getClassName() {
		return "FontSpec";
	}
}
