package com.ibm.vis.spec.internal;

/** Specification node "ColorSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ColorSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * Boxed fields can stay null, which tells an unset component apart from zero.
	 */
	public Number r;
	public Number g;
	public Number b;
	public Number a;
	public Number h;
	public Number s;
	public Number l;
	public Number v;
	public Number dValue;
	public Number dSaturation;
	public Number dLightness;
	public Number dAlpha;
	public String getClassName() {
		return "ColorSpec";
	}
}
