/*
 * Describes a legend as public fields, with defaults such as method "simple" and multiline
 * "consistent". When the class loads, it registers itself as "LegendSpec" with MappedJSONObject.
 * The static map returned by getSpecClassDynamicTypes gives candidate type names for location and
 * title, the two Object-typed fields.
 */
package com.ibm.vis.spec.internal;

public class LegendSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	private static java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static { 
		com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject.register("LegendSpec", LegendSpec.class);
		initLocalDynamicTypes();
	}
	
	public String method = "simple";
	public String orientation;
	public ElementRefSpec[] elements;
	public AestheticReferenceSpec[] aesthetics;
	public ScaleSpec scale;
	public Boolean mirroredLabels = false;
	public String multiline = "consistent";
	public StyleSpec itemStyle;
	public Object[] title;
	public StyleSpec labelStyle;
	public StyleSpec titleStyle;
	public Number columns;
	public Number rows;
	public Number stripes;
	/**
	 * A single Object whose only listed candidate type is BoundsSpec, whereas title is an array
	 * with four candidates.
	 */
	public Object location;
	public StyleSpec itemBoxStyle;
	public StyleSpec legendEntryStyle;
	public StyleSpec lineStyle;
	public StyleSpec markStyle;
	public StyleSpec boundsStyle;
	public StyleSpec tickStyle;
	public StyleSpec minorStyle;
	
	private static void initLocalDynamicTypes() {
		localDynamicTypes.put("location", new String[]{"BoundsSpec"} );
		localDynamicTypes.put("title", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"} );
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "LegendSpec";
	}
}
