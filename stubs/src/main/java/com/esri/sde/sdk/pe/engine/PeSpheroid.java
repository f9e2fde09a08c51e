// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A spheroid given by semimajor axis and inverse flattening (0 for a sphere). */
public class PeSpheroid {
	private final String name;
	private final double axis;
	private final double flattening;

	public PeSpheroid(String name, double axis, double inverseFlattening) {
		this.name = name;
		this.axis = axis;
		this.flattening = inverseFlattening == 0.0 ? 0.0 : 1.0 / inverseFlattening;
	}

	public String getName() {
		return name;
	}

	public double getAxis() {
		return axis;
	}

	public double getFlattening() {
		return flattening;
	}

	public double getESquared() {
		return flattening * (2.0 - flattening);
	}

	public double getSemiminorAxis() {
		return axis * (1.0 - flattening);
	}
}
