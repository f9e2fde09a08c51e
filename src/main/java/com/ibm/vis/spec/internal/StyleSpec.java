package com.ibm.vis.spec.internal;

/** Specification node "StyleSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class StyleSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public Object fill;
	public Object outline;
	public StrokeSpec stroke;
	public String outlineMethod;
	public FontSpec font;
	public Object padding;
	public Object width;
	public Object height;
	public Object size;
	public Object angle;
	public String align;
	public String valign;
	public String alignEdge;
	public String location;
	public Object symbol;
	public Boolean snap;
	public EffectSpec effect;
	public AccessibilityStyleSpec accessibility;

	/**
	 * Only these four Object fields have candidates. Width, height, size and angle have none.
	 */
	private static final java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static {
		// fill may be a FillSpec, a ColorSpec or an ImageSpec, while outline allows no ImageSpec.
		localDynamicTypes.put("fill", new String[]{"FillSpec", "ColorSpec", "ImageSpec"});
		localDynamicTypes.put("outline", new String[]{"FillSpec", "ColorSpec"});
		localDynamicTypes.put("padding", new String[]{"PaddingSpec"});
		localDynamicTypes.put("symbol", new String[]{"SymbolSpec"});
	}
	/**
	 * Returns the shared static map, so a change made through it affects every instance.
	 */
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "StyleSpec";
	}
}
