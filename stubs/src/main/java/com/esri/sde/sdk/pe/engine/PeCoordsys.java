// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

/** A coordinate system known by code, holding its well-known text. */
public abstract class PeCoordsys {
	public static final int GEOGCS = 1;
	public static final int PROJCS = 2;

	protected final int code;
	protected final String wkt;
	protected final PeWkt node;

	protected PeCoordsys(int code, String wkt) {
		this.code = code;
		this.wkt = wkt;
		this.node = PeWkt.parse(wkt);
	}

	public abstract int getType();

	public int getCode() {
		return code;
	}

	public String getName() {
		return node.name();
	}

	public PeUnit getUnit() {
		PeWkt u = node.child("UNIT");
		return u == null ? null : new PeUnit(u.name(), u.number(0));
	}

	/** The well-known text of the system. */
	@Override
	public String toString() {
		return wkt;
	}
}
