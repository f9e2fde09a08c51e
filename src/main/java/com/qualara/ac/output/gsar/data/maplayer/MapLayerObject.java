package com.qualara.ac.output.gsar.data.maplayer;

import java.util.List;
import java.util.Map;

/**
 * map layer object
 * 
 */
public class MapLayerObject {

	/**
	 * Each accessor stores and returns the caller's reference as given; lists and maps are neither
	 * copied nor null-checked, so changes made through either side show up in both.
	 */
	private List<Long> eventId;
	/**
	 * Keys are strings mapped to lists of longs; no key or element rule is enforced here.
	 */
	private Map<String, List<Long>> geolist;
	private MapLayerEventScatterPlots eventplots;

	public MapLayerObject() {
	}

	/**
	 * 取得eventId
	 * 
	 * @return eventId
	 */
	public List<Long> getEventId() {
		return eventId;
	}

	/**
	 * 设定eventId
	 * 
	 * @param eventIdLists
	 *            eventId
	 */
	public void setEventId(List<Long> eventIdLists) {
		this.eventId = eventIdLists;
	}

	/**
	 * 取得geolist
	 * 
	 * @return geolist
	 */
	public Map<String, List<Long>> getGeolist() {
		return geolist;
	}

	/**
	 * 设定geolist
	 * 
	 * @param aGeolist
	 *            geolist
	 */
	public void setGeolist(Map<String, List<Long>> aGeolist) {
		this.geolist = aGeolist;
	}

	/**
	 * 取得eventplots
	 * 
	 * @return eventplots
	 */
	public MapLayerEventScatterPlots getEventplots() {
		return eventplots;
	}

	public void setEventplots(MapLayerEventScatterPlots eventplots) {
		this.eventplots = eventplots;
	}

}
