// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** The datum of a geographic coordinate system. */
public class PeDatum {
	private final String name;
	private final PeSpheroid spheroid;

	public PeDatum(String name, PeSpheroid spheroid) {
		this.name = name;
		this.spheroid = spheroid;
	}

	public String getName() {
		return name;
	}

	public PeSpheroid getSpheroid() {
		return spheroid;
	}
}
