package com.ibm.vis.spec.internal;

/** Specification node "SymbolShapeSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class SymbolShapeSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String type;
	public String part;
	public String path;
	public BoundsSpec bounds;
	public StyleSpec style;
	public String scaleDimensions;
	public SymbolShapeSpec[] shape;
	public String getClassName() {
		return "SymbolShapeSpec";
	}
}
