// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A unit with its factor to the base unit (radians or metres). */
public class PeUnit {
	private final String name;
	private final double factor;

	public PeUnit(String name, double factor) {
		this.name = name;
		this.factor = factor;
	}

	public String getName() {
		return name;
	}

	public double getUnitFactor() {
		return factor;
	}
}
