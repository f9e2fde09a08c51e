// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** The projection method of a projected coordinate system. */
public class PeProjection {
	private final String name;

	public PeProjection(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
