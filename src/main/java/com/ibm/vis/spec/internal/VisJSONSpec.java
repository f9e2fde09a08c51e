package com.ibm.vis.spec.internal;

/** Specification node "VisJSONSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class VisJSONSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String version;
	public String description;
	public ResourceSpec[] resource;
	public SizeSpec size;
	public StyleSpec style;
	public DataSpec[] data;
	public GrammarSpec[] grammar;
	public LegendSpec[] legends;
	public String legendPosition;
	public TitleSpec[] titles;
	public LocalizationSpec localization;
	public AugmentSpec[] augment;
	public String getClassName() {
		return "VisJSONSpec";
	}
}
