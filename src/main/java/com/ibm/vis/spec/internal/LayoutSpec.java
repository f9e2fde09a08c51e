/*
 * Holds layout settings as public fields, many with defaults: layout "pivotBySize", layerPlacement
 * "spread", neighbourDetails 1, and several Booleans false. When the class loads, it registers
 * itself as "LayoutSpec" with MappedJSONObject. The three Object fields padding, size and
 * attachmentPoint each have one candidate type name in the static map that
 * getSpecClassDynamicTypes returns.
 */
package com.ibm.vis.spec.internal;

public class LayoutSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	private static java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static { 
		com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject.register("LayoutSpec", LayoutSpec.class);
		initLocalDynamicTypes();
	}
	
	public String layout = "pivotBySize";
	public String method;
	public String layerPlacement = "spread";
	public String nodePlacement = "symmetric";
	public Number neighbourDetails = 1;
	public Boolean combineCategories = false;
	public LevelsSpec[] levels;
	public Boolean incrementalNetworkLayout = false;
	public Number spacing;
	public String family;
	public SpiralParametersSpec spiralParameters;
	public PackParametersSpec packParameters;
	public String orientation;
	public FieldRefSpec parent;
	public SwimLaneSpec swimLanes;
	public Boolean leafOnly;
	public Number[] prunedNodes;
	public Number[][] prunedEdges;
	public Boolean respectBubbleSize = false;
	/**
	 * Declared as Object rather than FieldRefSpec; "FieldRefSpec" is its only entry in the
	 * dynamic-type map below.
	 */
	public Object size;
	public FieldRefSpec order;
	public FieldRefSpec date;
	public PositionOverrideSpec[] positionOverride;
	public FieldRefSpec linkGroup;
	public Object padding;
	public FieldRefSpec layer;
	public FieldRefSpec from;
	public FieldRefSpec to;
	public FieldRefSpec id;
	public FieldRefSpec linkType;
	public Object attachmentPoint;
	
	private static void initLocalDynamicTypes() {
		localDynamicTypes.put("padding", new String[]{"PaddingSpec"} );
		localDynamicTypes.put("size", new String[]{"FieldRefSpec"} );
		localDynamicTypes.put("attachmentPoint", new String[]{"AttachmentPointsSpec"} );
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	/**
	 * Returns the same name that the static block passes to register.
	 */
	public String getClassName() {
		return "LayoutSpec";
	}
}
