package com.ibm.vis.spec.internal;

/** Specification node "FieldValueRefSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FieldValueRefSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * $ref is kept as written, and it sits alongside its own format and style.
	 */
	public String $ref;
	public String method;
	public FormatSpec format;
	public StyleSpec style;
	public String getClassName() {
		return "FieldValueRefSpec";
	}
}
