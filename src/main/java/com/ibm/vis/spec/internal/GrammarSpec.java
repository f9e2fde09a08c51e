package com.ibm.vis.spec.internal;

/** Specification node "GrammarSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class GrammarSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public BoundsSpec bounds;
	public CoordinatesSpec coordinates;
	public ElementsSpec[] elements;
	public FacetSpec facet;
	public StyleSpec style;
	public String labelCollisionMethod;
	/**
	 * Initialized to false, unlike the other boxed fields, so it is non-null until it is assigned.
	 */
	public Boolean axisPadding = false;
	public Object axesOverflow;
	public String getClassName() {
		return "GrammarSpec";
	}
}
