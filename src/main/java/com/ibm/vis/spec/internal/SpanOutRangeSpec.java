package com.ibm.vis.spec.internal;

/** Specification node "SpanOutRangeSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class SpanOutRangeSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * These are Double rather than the Number used elsewhere, so min and max are doubles or null.
	 */
	public Double min;
	public Double max;
	public String getClassName() {
		return "SpanOutRangeSpec";
	}
}
