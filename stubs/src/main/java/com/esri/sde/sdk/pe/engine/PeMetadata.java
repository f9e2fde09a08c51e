// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** Metadata of a coordinate system: its extent. */
public class PeMetadata {
	private final PeGCSExtent extent;

	public PeMetadata(PeGCSExtent extent) {
		this.extent = extent;
	}

	public PeGCSExtent getGCSExtent() {
		return extent;
	}
}
