/*
 * Holds span settings with method defaulting to "linear", and registers itself as "SpanSpec" with
 * MappedJSONObject when the class loads. Its tickLabel field takes its candidate type names from
 * the static map that getSpecClassDynamicTypes returns.
 */
package com.ibm.vis.spec.internal;

public class SpanSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	private static java.util.Map<String, String[]> localDynamicTypes = new java.util.HashMap<String, String[]>();
	static { 
		com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject.register("SpanSpec", SpanSpec.class);
		initLocalDynamicTypes();
	}
	
	public String method = "linear";
	public Number min;
	public Number max;
	public Number tickDelta;
	public String fit;
	public Object[] tickLabel;
	public Number minorDivisions;
	public SpanOutRangeSpec outRange;
	public String unit;
	public Number[] categories;
	public CategoryWeightsSpec categoryWeights;
	
	/**
	 * One map entry is enough because tickLabel is the only field declared as Object or Object[].
	 */
	private static void initLocalDynamicTypes() {
		localDynamicTypes.put("tickLabel", new String[]{"ImageSpec", "FieldValueRefSpec", "ArgumentSpec", "StringValueSpec"} );
	}
	protected java.util.Map<String, String[]> getSpecClassDynamicTypes() {
		return localDynamicTypes;
	}
	public String getClassName() {
		return "SpanSpec";
	}
}
