// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A prime meridian with its longitude from Greenwich. */
public class PePrimem {
	private final String name;
	private final double longitude;

	public PePrimem(String name, double longitude) {
		this.name = name;
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public double getLongitude() {
		return longitude;
	}
}
