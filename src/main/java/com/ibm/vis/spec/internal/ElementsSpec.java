/*
 * Declares an element's properties as public fields, some with defaults such as type "point". When
 * the class loads, it registers itself under the name "ElementsSpec" with MappedJSONObject. The
 * Object[] fields content and description take their candidate type names from a static map, which
 * getSpecClassDynamicTypes returns.
 */
package com.ibm.vis.spec.internal;

public class ElementsSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	/**
	 * The map is static and shared by every instance. Its initializer appears before the static
	 * block, so it runs first and initLocalDynamicTypes never finds it null.
	 */
	private static java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static { 
		com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject.register("ElementsSpec", ElementsSpec.class);
		initLocalDynamicTypes();
	}
	
	public String type = "point";
	public ComponentSpec[] components;
	public Object[] content;
	public Object[] description;
	public String id;
	public String interactionType;
	public TargetedStyleSpec[] styles;
	public String clip;
	public StyleSpec style;
	public PositionSpec[] position;
	public AestheticSpec[] symbol;
	public String positionModifier;
	public LayoutSpec positioning;
	public AestheticSpec[] styleBy;
	public CustomOptionsSpec customOptions;
	public DataRefSpec data;
	public String interpolation;
	public Number zOrder;
	public TooltipSpec[] tooltip;
	public AestheticSpec[] meta;
	public AestheticSpec[] accessibility;
	public ElementLabelSpec[] label;
	public AestheticSpec[] font;
	public AestheticSpec[] visibility;
	public AestheticSpec[] color;
	public AestheticSpec[] size;
	public AestheticSpec[] dashing;
	public AestheticSpec[] split;
	public AestheticSpec[] offset;
	public StyleSpec symbolStyle;
	public StyleSpec textBackgroundStyle;
	
	private static void initLocalDynamicTypes() {
		localDynamicTypes.put("content", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"} );
		localDynamicTypes.put("description", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"} );
	}
	/**
	 * Returns the same map object on every call, not a copy, so any change to it affects all
	 * ElementsSpec instances.
	 */
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "ElementsSpec";
	}
}
