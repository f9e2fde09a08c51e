/*
 * Holds geo-key mapping settings as a plain bean: whether geo keys exist, the exported geo ID, the
 * map tables, the coordinate and geo-key field names, and the inner-used info, each read and
 * written through its own getter and setter.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.data.InnerUsedInfo;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The props list names the properties by accessor name; "regionNames" has only a setter here, and
 * that setter fills geoKeyFields.
 */
@Persistence(props = { "hasGeoKeys", "exportedGeoID", "regionNames", "coordinateFields",
"mapTable", "innerUsedInfo" })
public class GeoKeyMap {

	private boolean hasGeoKeys;

	private String exportedGeoID;

	private List<GeoKeyMapTable> mapTable;

	private List<String> coordinateFields;

	private List<String> geoKeyFields;

	private InnerUsedInfo innerUsedInfo;

	public boolean getHasGeoKeys() {
		return this.hasGeoKeys;
	}

	public void setHasGeoKeys(boolean hasGeoKeys) {
		this.hasGeoKeys = hasGeoKeys;
	}

	public List<String> getGeoKeyFields() {
		return this.geoKeyFields;
	}

	// Stores the region names in geoKeyFields, so getGeoKeyFields returns this same list.
	public void setRegionNames(List<String> regionNames) {
		this.geoKeyFields = regionNames;
	}

	public List<String> getCoordinateFields() {
		return this.coordinateFields;
	}

	public void setCoordinateFields(List<String> coordinateFields) {
		this.coordinateFields = coordinateFields;
	}

	public List<GeoKeyMapTable> getMapTable() {
		return this.mapTable;
	}

	public void setMapTable(List<GeoKeyMapTable> mapTable) {
		this.mapTable = mapTable;
	}

	public String getExportedGeoID() {
		return this.exportedGeoID;
	}

	public void setExportedGeoID(String exportedGeoID) {
		this.exportedGeoID = exportedGeoID;
	}

	public InnerUsedInfo getInnerUsedInfo() {
		return innerUsedInfo;
	}

	public void setInnerUsedInfo(InnerUsedInfo innerUsedInfo) {
		this.innerUsedInfo = innerUsedInfo;
	}
}
