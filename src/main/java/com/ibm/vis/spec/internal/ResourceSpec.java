package com.ibm.vis.spec.internal;

/** Specification node "ResourceSpec"; its public fields are the JSON properties read by MappedJSONObject. */
public class ResourceSpec extends com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject {
	public String id;
	public String type;
	/**
	 * URIs keeps its capitals, so the JSON property name must match that spelling.
	 */
	public String[] URIs;
	public String embeddedData;
	public String getClassName() {
		return "ResourceSpec";
	}
}
