package com.qualara.ac.output.acstem.container;

import com.qualara.ac.output.common.data.InnerUsedInfo;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The geographic key map of the STEM data preparation's geo container (GeoMapTable.json):
 * whether the locations have geographic keys, the key fields ("regionNames") and coordinate
 * fields, the table from coordinates to key values, and the prepared data's model.
 */
@Persistence(props = { "hasGeoKeys", "exportedGeoID", "regionNames", "coordinateFields", "mapTable", "innerUsedInfo" })
public class GeoKeyMap {
	private boolean hasGeoKeys;

	private String exportedGeoID;

	private List<GeoKeyMapTable> mapTable;

	private List<String> coordinateFields;

	// Filled through setRegionNames. The persisted "regionNames" property and getGeoKeyFields read
	// this same list.
	private List<String> geoKeyFields;

	private InnerUsedInfo innerUsedInfo;

	public boolean getHasGeoKeys() {
		return hasGeoKeys;
	}

	public void setHasGeoKeys(boolean hasGeoKeys) {
		this.hasGeoKeys = hasGeoKeys;
	}

	public String getExportedGeoID() {
		return exportedGeoID;
	}

	public void setExportedGeoID(String exportedGeoID) {
		this.exportedGeoID = exportedGeoID;
	}

	/** The key fields, as the "regionNames" property gives them. */
	public List<String> getGeoKeyFields() {
		return geoKeyFields;
	}

	// Returns the same list as getGeoKeyFields. This name matches the "regionNames" entry of the
	// Persistence props.
	public List<String> getRegionNames() {
		return geoKeyFields;
	}

	// The list is held as given, so later changes to it show through both getters.
	public void setRegionNames(List<String> regionNames) {
		this.geoKeyFields = regionNames;
	}

	public List<String> getCoordinateFields() {
		return coordinateFields;
	}

	public void setCoordinateFields(List<String> coordinateFields) {
		this.coordinateFields = coordinateFields;
	}

	public List<GeoKeyMapTable> getMapTable() {
		return mapTable;
	}

	public void setMapTable(List<GeoKeyMapTable> mapTable) {
		this.mapTable = mapTable;
	}

	public InnerUsedInfo getInnerUsedInfo() {
		return innerUsedInfo;
	}

	public void setInnerUsedInfo(InnerUsedInfo innerUsedInfo) {
		this.innerUsedInfo = innerUsedInfo;
	}
}
