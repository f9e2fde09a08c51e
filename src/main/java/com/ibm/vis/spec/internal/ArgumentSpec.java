package com.ibm.vis.spec.internal;

/** Specification node "ArgumentSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ArgumentSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String args;
	public StyleSpec style;
	public String getClassName() {
		return "ArgumentSpec";
	}
}
