// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A mutable int an engine call fills in (e.g. the count of a code list). */
public class PeInteger {
	public int val;

	public PeInteger() {
	}

	public PeInteger(int val) {
		this.val = val;
	}
}
