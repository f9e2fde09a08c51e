// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A geographic coordinate system. */
public class PeGeogcs extends PeCoordsys {

	public PeGeogcs(int code, String wkt) {
		super(code, wkt);
	}

	@Override
	public int getType() {
		return GEOGCS;
	}

	public PeDatum getDatum() {
		PeWkt d = node.child("DATUM");
		if (d == null) return null;
		PeWkt s = d.child("SPHEROID");
		return new PeDatum(d.name(), s == null ? null : new PeSpheroid(s.name(), s.number(0), s.number(1)));
	}

	public PePrimem getPrimem() {
		PeWkt p = node.child("PRIMEM");
		return p == null ? null : new PePrimem(p.name(), p.number(0));
	}
}
