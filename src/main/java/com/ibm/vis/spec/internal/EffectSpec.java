package com.ibm.vis.spec.internal;

/** Specification node "EffectSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class EffectSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * Shadow and glow are separate fields, so one effect may set both.
	 */
	public ShadowSpec shadow;
	public GlowSpec glow;
	public String getClassName() {
		return "EffectSpec";
	}
}
