package com.ibm.vis.spec.internal;

/** Specification node "DataProviderSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DataProviderSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String providerId;
	/**
	 * args is Object, and this class lists no dynamic types for it.
	 */
	public Object args;
	public String getClassName() {
		return "DataProviderSpec";
	}
}
