package com.ibm.vis.spec.internal;

/** Specification node "ScaleSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ScaleSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public SpanSpec[] spans;
	public Boolean reverse;
	public Boolean local;
	/**
	 * padding and categoryStructure are Object, and no candidate classes are listed for them here.
	 */
	public Object padding;
	public Object categoryStructure;
	public String getClassName() {
		return "ScaleSpec";
	}
}
