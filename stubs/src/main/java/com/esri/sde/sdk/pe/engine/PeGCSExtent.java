// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** The area of use of a coordinate system, in degrees. */
public class PeGCSExtent {
	private final double lLon, nLat, rLon, sLat;

	public PeGCSExtent(double lLon, double nLat, double rLon, double sLat) {
		this.lLon = lLon;
		this.nLat = nLat;
		this.rLon = rLon;
		this.sLat = sLat;
	}

	public double getLLon() {
		return lLon;
	}

	public double getNLat() {
		return nLat;
	}

	public double getRLon() {
		return rLon;
	}

	public double getSLat() {
		return sLat;
	}
}
