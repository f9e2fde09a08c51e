package com.qualara.ae.esri.data;

/** The spatial reference of a layer: well-known ids (either may be null) and coordinate system text. */
public class SpatialReference {

	/**
	 * Boxed, so a missing id is null; which of wkid and latestWkid to prefer is left to callers.
	 */
	private final Integer wkid;
	private final Integer latestWkid;
	private final String cs;

	public SpatialReference(Integer wkid, Integer latestWkid, String cs) {
		this.wkid = wkid;
		this.latestWkid = latestWkid;
		this.cs = cs;
	}

	public Integer getWkid() {
		return wkid;
	}

	public Integer getLatestWkid() {
		return latestWkid;
	}

	public String getCs() {
		return cs;
	}
}
