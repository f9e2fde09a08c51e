package com.ibm.vis.spec.internal;

/** Specification node "PackParametersSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class PackParametersSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String method;
	/**
	 * columns and rows are boxed Numbers, so either one may be null.
	 */
	public Number columns;
	public Number rows;
	public String getClassName() {
		return "PackParametersSpec";
	}
}
