package com.ibm.vis.spec.internal;

/** Specification node "LocalizationSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class LocalizationSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String locale;
	public String baseTextDirection;
	public String nationalShaping;
	/**
	 * These are boxed Booleans, so shaping and mirroring may be null as well as true or false.
	 */
	public Boolean contextualShaping;
	public Boolean mirror;
	public String getClassName() {
		return "LocalizationSpec";
	}
}
