package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * The StatXML StringMap element: map entries of keys and the texts they stand for.
 */
public class StringMap {
	/**
	 * Stays null until set, so readers of the entries must handle a null list.
	 */
	private List<MapEntry> mapEntryList;

	public List<MapEntry> getMapEntryList() {
		return mapEntryList;
	}

	public void setMapEntryList(List<MapEntry> mapEntryList) {
		this.mapEntryList = mapEntryList;
	}

	private String mapId;

	public String getMapId() {
		return mapId;
	}

	public void setMapId(String mapId) {
		this.mapId = mapId;
	}
}
