// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A projection parameter value. */
public class PeParameter {
	private final String name;
	private final double value;

	public PeParameter(String name, double value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}
}
