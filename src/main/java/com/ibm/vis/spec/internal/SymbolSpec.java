package com.ibm.vis.spec.internal;

/** Specification node "SymbolSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class SymbolSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public BoundsSpec bounds;
	public String scaleDimensions;
	public SymbolShapeSpec[] shape;
	public String getClassName() {
		return "SymbolSpec";
	}
}
