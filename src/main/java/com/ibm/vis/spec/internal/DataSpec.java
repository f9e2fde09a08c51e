package com.ibm.vis.spec.internal;

/** Specification node "DataSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class DataSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String id;
	public String type;
	public FieldSpec[] fields;
	/**
	 * These are primitive doubles, so every cell is numeric and no cell can be null.
	 */
	public double[][] rows;
	public DataRefSpec source;
	public DataProviderSpec provider;
	public DerivedInputFieldSpec[] input;
	public DerivedOutputFieldSpec[] output;
	public DerivedGroupSpec[] group;
	public String getClassName() {
		return "DataSpec";
	}
}
