package com.ibm.vis.spec.internal;

/** Specification node "FillSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FillSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String type;
	public ColorOffsetSpec[] colors;
	public Number angle;
	public FocusSpec focus;
	/**
	 * Boxed Boolean, so global may be null as well as true or false.
	 */
	public Boolean global;
	public String getClassName() {
		return "FillSpec";
	}
}
