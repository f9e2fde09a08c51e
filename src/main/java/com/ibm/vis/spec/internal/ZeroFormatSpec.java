package com.ibm.vis.spec.internal;

/** Specification node "ZeroFormatSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ZeroFormatSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String numericPattern;
	public String scientificPattern;
	public String getClassName() {
		return "ZeroFormatSpec";
	}
}
