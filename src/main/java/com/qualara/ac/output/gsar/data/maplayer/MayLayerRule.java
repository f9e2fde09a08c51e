/*
 * Turns one DataGroup of map-layer output into three MapLayerObject instances, filled from the
 * coordinate groups described as RuleObjects, AntObjects and ConsDiffRuleObjects. All the work
 * happens in the constructor. It first decides from the bivariate data whether scatter plots
 * exist. It then fills each object's event ids and geography lists from the first multivariate
 * entry. When scatter plots exist, it finally attaches frequency and location arrays to the
 * matching objects.
 */
package com.qualara.ac.output.gsar.data.maplayer;

import com.qualara.ac.output.xmldata.statxml.OutputXmlParameter;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.CoordinatesGroup;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MayLayerRule {

	/**
	 * Set in the constructor before any coordinate group is read, because setMapLayerObject checks
	 * it; moving the check after the group loop would change which field becomes the event id
	 * list.
	 */
	private Boolean ScatterPlots = false;
	/**
	 * Each of the three objects stays a fresh, empty MapLayerObject if the data holds no group
	 * with its description.
	 */
	private MapLayerObject ruleObjects = new MapLayerObject();
	private MapLayerObject antObjects = new MapLayerObject();
	private MapLayerObject consObjects = new MapLayerObject();

	public MayLayerRule(DataGroup dg, Map<String, OutputXmlParameter> settingParameter, Map<String, String> GcoNameList) {
		// Only the first multivariate entry is read, and an empty list makes get(0) throw.
		MultivariateData mvd = dg.getMultivariateDataList().get(0);
		List<BivariateData> bivariatedata = dg.getBivariateDataList();
		if (bivariatedata != null && bivariatedata.size() > 0)
			ScatterPlots = true;

		String EventName = settingParameter.get("EventLocId").getValue();
		// Groups are matched by exact description and any other description is skipped; a repeated
		// description overwrites the earlier result, because setMapLayerObject replaces both the
		// event id and the geography list.
		for (CoordinatesGroup coors : mvd.getCoordinatesGroup()) {
			if (coors.getDescription().equals("RuleObjects"))
				setMapLayerObject(ruleObjects, coors.getCoordinatesList(), EventName, GcoNameList);
			else if (coors.getDescription().equals("AntObjects"))
				setMapLayerObject(antObjects, coors.getCoordinatesList(), EventName, GcoNameList);
			else if (coors.getDescription().equals("ConsDiffRuleObjects"))
				setMapLayerObject(consObjects, coors.getCoordinatesList(), EventName, GcoNameList);
		}

		// These attribute values name the fields that carry the event X and Y locations in the
		// scatter data.
		String LOC_X = settingParameter.get("EventCoordinates").getStructuredValue()
				.getAttribute("EventLocX").getValue();
		String LOC_Y = settingParameter.get("EventCoordinates").getStructuredValue()
				.getAttribute("EventLocY").getValue();

		if (ScatterPlots) {
			for (BivariateData bvd : bivariatedata) {
				if (bvd.getDescription().equals("RuleEventsScatter"))
					addMapLayerEventScatterPlots(ruleObjects, bvd.getCoordinatesList(), LOC_X, LOC_Y);
				else if (bvd.getDescription().equals("AntEventsScatter"))
					addMapLayerEventScatterPlots(antObjects, bvd.getCoordinatesList(), LOC_X, LOC_Y);
				else if (bvd.getDescription().equals("ConsDiffRuleEventsScatter"))
					addMapLayerEventScatterPlots(consObjects, bvd.getCoordinatesList(), LOC_X, LOC_Y);
			}
		}
	}

	/**
	 * Builds a new scatter-plot holder from one bivariate entry and sets it on the object,
	 * replacing any earlier one. The frequency feature is tested first, so a coordinate with that
	 * feature is never taken as a location even if its field matches. The field named by LOC_X
	 * fills setLATs, the one named by LOC_Y fills setLONGs, and other coordinates are ignored.
	 */
	private void addMapLayerEventScatterPlots(MapLayerObject mlo, List<Coordinates> list, String LOC_X, String LOC_Y) {
		MapLayerEventScatterPlots esp = new MapLayerEventScatterPlots();
		for (Coordinates c : list) {
			if (c.getFeature().equals("frequency"))
				esp.setFreqs(c.getArray().asDoubleListArray());
			else if (c.getField().equals(LOC_X))
				esp.setLATs(c.getArray().asDoubleListArray());
			else if (c.getField().equals(LOC_Y))
				esp.setLONGs(c.getArray().asDoubleListArray());
		}
		mlo.setEventplots(esp);
	}

	/**
	 * Splits a group's coordinates into the event id list and a map keyed by the names looked up
	 * in GcoNameList. The event list is taken only when there are no scatter plots; otherwise the
	 * event field is treated as a geography list and the event id stays null. A name missing from
	 * GcoNameList becomes a null key.
	 */
	private void setMapLayerObject(MapLayerObject mlo, List<Coordinates> coorsList, String EventName,
			Map<String, String> GcoNameList) {
		Map<String, List<Long>> geolists = new HashMap<String, List<Long>>();
		List<Long> event = null;
		for (Coordinates c : coorsList) {
			// A coordinate without a field name falls back to its statistic name.
			String fieldName = c.getField() == null ? c.getStatistic() : c.getField();
			if (!ScatterPlots && fieldName.equalsIgnoreCase(EventName))
				event = c.getArray().asLongListArray();
			else {
				fieldName = GcoNameList.get(fieldName);
				// Two coordinates that map to the same name are merged: shared values are removed
				// and then the whole new list is appended, so [1,2,3] with [3,4] gives [1,2] and
				// then [1,2,3,4]. Duplicates inside the new list are kept.
				if (geolists.containsKey(fieldName)) {
					List<Long> list = geolists.get(fieldName);
					list.removeAll(c.getArray().asLongListArray());
					list.addAll(c.getArray().asLongListArray());
				} else
					geolists.put(fieldName, c.getArray().asLongListArray());
			}
		}
		mlo.setEventId(event);
		mlo.setGeolist(geolists);
	}

	public MapLayerObject getRuleObjects() {
		return ruleObjects;
	}

	public void setRuleObjects(MapLayerObject ruleObjects) {
		this.ruleObjects = ruleObjects;
	}

	public MapLayerObject getAntObjects() {
		return antObjects;
	}

	public void setAntObjects(MapLayerObject antObjects) {
		this.antObjects = antObjects;
	}

	public MapLayerObject getConsObjects() {
		return consObjects;
	}

	public void setConsObjects(MapLayerObject consObjects) {
		this.consObjects = consObjects;
	}

	public Boolean getScatterPlots() {
		return ScatterPlots;
	}

	public void setScatterPlots(Boolean scatterPlots) {
		ScatterPlots = scatterPlots;
	}

}
