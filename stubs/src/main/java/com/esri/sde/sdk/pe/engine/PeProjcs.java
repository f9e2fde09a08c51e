// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

import java.util.List;

/** A projected coordinate system. */
public class PeProjcs extends PeCoordsys {

	public PeProjcs(int code, String wkt) {
		super(code, wkt);
	}

	@Override
	public int getType() {
		return PROJCS;
	}

	public PeProjection getProjection() {
		PeWkt p = node.child("PROJECTION");
		return p == null ? null : new PeProjection(p.name());
	}

	public PeParameter[] getParameters() {
		List<PeWkt> ps = node.children("PARAMETER");
		if (ps.isEmpty()) return null;
		PeParameter[] r = new PeParameter[ps.size()];
		for (int i = 0; i < r.length; i++) r[i] = new PeParameter(ps.get(i).name(), ps.get(i).number(0));
		return r;
	}
}
