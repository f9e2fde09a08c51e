package com.ibm.vis.spec.internal;

/** Specification node "TargetedStyleSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class TargetedStyleSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String target;
	public StyleSpec style;
	public String getClassName() {
		return "TargetedStyleSpec";
	}
}
