package com.ibm.vis.spec.internal;

/** Specification node "FieldSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class FieldSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String id;
	public String label;
	public String unit;
	public String[] categories;
	public Number[] order;
	public Number min;
	public Number max;
	/**
	 * Boolean rather than boolean, so an unset key stays null instead of false. The other boxed
	 * fields here work the same way.
	 */
	public Boolean key;
	public Number granularity;
	public String timeZone;
	public FormatSpec format;
	public String getClassName() {
		return "FieldSpec";
	}
}
