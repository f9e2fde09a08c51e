/*
 * Feeds one impact diagram to three views, chosen by the request's sourceId: links, nodes and
 * chart data. A "links" request rebuilds the shared state from the first template data set through
 * the base readStatJson, which here also takes the links, chart and forecast sections and a
 * default series. It then turns the interactions into the ShowType that picks what to highlight.
 * Each request then copies the shared lists into an inner ImpactData helper, which builds the
 * field list and takes its rows from that ShowType. Nodes and chart data reuse what the last links
 * request built. Nodes rows are also kept for click handling in the base class.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.actionImp.ImpactType;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImpactDiagram extends ImpactDiagramBase {
	private ImpactData data;
	/**
	 * Serialized form of the last interactions, used to skip repeated work when they have not
	 * changed.
	 */
	private String interactionsInfo;
	/**
	 * The entry at position 0 of the first section of the data, used as the highlight choice when
	 * no "selectShow" interaction arrives.
	 */
	private JSONObject defaultInterestSeries;

	public ImpactDiagram() {
		
	}

//--------------------------------------------processData---------------------------------------------------------------------------
	@Override
	public void processData(String sourceID, Object param) {
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();
	
		try {
			// Only "links" is matched case-insensitively; it is the only source that re-reads the
			// data and interactions, so it must come before nodes and chart data can see current
			// state.
			if (dataSource.toLowerCase().equals("links")) {
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
				readStatJson();
				actionProcess(interactions);
				data = new ImpactLinkData();
			} else if (dataSource.equals("nodes")) {
				data = new ImpactNodesData();
			} else if (dataSource.equals("chartData")) {
				data = new ImpactChartData();
			}

			// Any other sourceId leaves data as the helper from the previous call. Failures
			// anywhere in this block are printed and swallowed, leaving fields and rows as they
			// were.
			data.setDataInfo(seriesNameList, seriesFullNameList, timeCatsList, dropdownShow, time, dataType);
			fields = data.processFields();
			rows = data.processRows();
			if (dataSource.equals("nodes")) {
				// Kept so getEventRawData can map a clicked node back to its series.
				nodesRows = rows;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

//-----------------------------------------readStatJson-----------------------------------------------------------------------	
	@Override
	protected void readStatJson() {
		// The base call runs getChartsInfo and getLinksInfo below, so the data sections are read
		// as: 0 the default series, 1 links, 2 charts, 3 forecast charts.
		super.readStatJson();
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;
		defaultInterestSeries = (JSONObject) BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem(dataValues, 0), 0);
	}
	
	@Override
	protected void getLinksInfo(JSONArray dataValues){
		// Appends each entry of section 1 to linksInfo, which the base creates empty just before
		// this call.
		JSONArray links = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
		int linkNum = BasicFactory.getJSONArraySize(links);
		for (int num = 0; num < linkNum; num++) {
			BasicFactory.add(linksInfo, BasicFactory.getArrayItem(links, num));
		}
	}

//----------------------------------------------actionProcess------------------------------------------------------------
	@Override
	protected void actionProcess(JSONArray interactions) {

		// When the interactions match the last call, the existing dropdownShow is kept unchanged
		// even though the series data was just re-read.
		if (optimizeActions(interactions)) {
			return;
		}

		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			String type = BasicFactory.getItem(actionInfo, "type").toString();
			// Each "selectShow" interaction replaces dropdownShow, so the last one in the array
			// wins.
			if (type != null && type.equals("selectShow")) {
				dropdownShow = new ImpactType();
				dropdownShow.setSeriesInfo(seriesMap, linksInfo);
				dropdownShow.setShowInfo(actionInfo);
			}
		}
		// Without a "selectShow", a ShowType from an earlier call stays in place; only the first
		// time is a new one built, seeded with the default series if there is one.
		if (dropdownShow == null) {
			dropdownShow = new ImpactType();
			dropdownShow.setSeriesInfo(seriesMap, linksInfo);
			if(defaultInterestSeries != null){
				dropdownShow.setShowInfo(defaultInterestSeries);
			}
		}
	}

	/**
	 * Returns true when the interactions are identical to the previous call's. Each interaction is
	 * serialized and followed by a comma, so two interactions give "{...},{...}," and an empty
	 * array gives an empty string. The result is compared, trimmed, to the stored string, and the
	 * stored string is replaced whenever they differ. An entry that fails to serialize is left out
	 * of the string. On the first call nothing is stored yet, so it stores the string and returns
	 * false.
	 */
	private boolean optimizeActions(JSONArray interactions) {

		if (dropdownShow != null) {
			// Runs before the comparison, so the change flag is cleared even when the interactions
			// turn out unchanged.
			dropdownShow.setDefaultChangeFlag(false);
		}

		String actionTmp = "";
		for (int act = 0; act < BasicFactory.getJSONArraySize(interactions); act++) {
			try {
				actionTmp += BasicFactory.serialize((JSONObject) BasicFactory.getArrayItem(interactions, act));
				actionTmp += ",";
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (interactionsInfo == null || interactions == null) {
			interactionsInfo = actionTmp;
		} else if (interactionsInfo.trim().equals(actionTmp.trim())) {
			return true;
		} else {
			interactionsInfo = actionTmp;
		}

		return false;
	}

//------------------------------------------getChartsInfo----------------------------------------------------------------
	@Override
	protected void getChartsInfo(JSONArray dataValues) {
		// readStatJson creates the map before calling this method, so this guard only matters for
		// other callers.
		if (seriesMap == null) {
			return;
		}

		JSONArray chartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
		int pointNum = BasicFactory.getJSONArraySize(chartsInfo);
		for (int num = 0; num < pointNum; num++) {
			// Position 2 of each chart entry holds the series index; for example an entry whose
			// position 2 is 1 is attached to series 1. Entries naming an unknown series are
			// skipped.
			Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(chartsInfo, num, 2));
			ImpactSeries series = seriesMap.get(seriesIndex);
			if (series != null) {
				series.setChartInfo(BasicFactory.getArrayItem(chartsInfo, num));
			}
		}
		// Forecast entries in section 3 use the same layout and are matched to series the same
		// way.
		JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
		pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);
		for (int num = 0; num < pointNum; num++) {
			Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(ForecastChartsInfo, num, 2));
			ImpactSeries series = seriesMap.get(seriesIndex);
			if (series != null) {
				series.setForecastChartInfo(BasicFactory.getArrayItem(ForecastChartsInfo, num));
			}
		}
	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}

//----------------------data interface and its implementation------------------------------------------
	abstract class ImpactData extends ViewDataHelper {
		protected JSONArray dataFields;
		protected JSONArray dataValues;
		protected List<String> seriesNameListData;
		protected List<String> seriesFullNameListData;
		protected List<String> timeCats;
		protected ShowType highlightData;
		protected TimeInfo timeData;
		protected String dataTypeInfo;

		public ImpactData() {
		}

		/**
		 * Stores references to the outer lists and objects; readStatJson replaces the outer lists
		 * with new ones, so a helper sees only the values that existed when it was set up.
		 */
		public void setDataInfo(List<String> seriesNameList, List<String> seriesFullNameList,
				List<String> timeCatsList, ShowType dropdownShow, TimeInfo time, String dataType) {
			seriesNameListData = seriesNameList;
			seriesFullNameListData = seriesFullNameList;
			timeCats = timeCatsList;
			highlightData = dropdownShow;
			timeData = time;
			dataTypeInfo = dataType;
		}

		public abstract List<OutPutDataProviderField> processFields();

		public abstract List<List<Number>> processRows();
	}

	/**
	 * data for links view set
	 */
	private class ImpactLinkData extends ImpactData {
		public ImpactLinkData() {
			super();
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

			OutPutDataProviderField fFrom = new OutPutDataProviderField("fFrom");
			fFrom.setLabel("from");
			// From and to share the full series names as categories, so both columns use the same
			// series indexing.
			fFrom.setCategories(seriesFullNameListData.toArray(new String[] {}));

			OutPutDataProviderField fTo = new OutPutDataProviderField("fTo");
			fTo.setLabel("to");
			fTo.setCategories(seriesFullNameListData.toArray(new String[] {}));

			OutPutDataProviderField fValue = new OutPutDataProviderField("fValue");
			fValue.setLabel("value");
			fValue.setNumericPattern("#.###");
			fValue.setScientificPattern("#.###E0");
			JSONObject scientific = BasicFactory.createJSONObject();
			// The value field gets a plain and a scientific number pattern together with a lower
			// and upper bound, passed as a JSON object.
			BasicFactory.put(scientific, "lower", 0.001);
			BasicFactory.put(scientific, "upper", 1);
			fValue.setScientific(scientific);

			OutPutDataProviderField fSize = new OutPutDataProviderField("fSize");
			fSize.setLabel("sizeoflink");

			tempFields.add(fFrom);
			tempFields.add(fTo);
			tempFields.add(fValue);
			tempFields.add(fSize);

			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			// The rows come from the current ShowType, so they reflect the selection made in
			// actionProcess.
			return highlightData.getLinkInfo();
		}
	}

	/**
	 * data for nodes view set
	 */
	private class ImpactNodesData extends ImpactData {
		public ImpactNodesData() {
			super();
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

			OutPutDataProviderField fNode = new OutPutDataProviderField("fNode");
			fNode.setLabel("nodes");
			fNode.setUnit("categrical");
			// The node field is marked as the key field.
			fNode.setKey(true);

			OutPutDataProviderField fNodeLineage = new OutPutDataProviderField("nodeLineage");
			fNodeLineage.setLabel("nodeLineage");
			fNodeLineage.setUnit("categorical");

			List<String> labelList = new ArrayList<String>();
			labelList.addAll(seriesNameListData);
			// One extra blank category follows the short series names, so this field has one more
			// category than there are series.
			labelList.add("");

			OutPutDataProviderField fLabel = new OutPutDataProviderField("fLabel");
			fLabel.setLabel("fLabel");
			fLabel.setCategories(labelList.toArray(new String[] {}));

			OutPutDataProviderField fFullSeriesName = new OutPutDataProviderField("fFullSeriesName");
			fFullSeriesName.setLabel("fullSeriesName");
			fFullSeriesName.setCategories(seriesFullNameListData.toArray(new String[] {}));

			tempFields.add(fNode);
			tempFields.add(fNodeLineage);
			tempFields.add(fLabel);
			tempFields.add(fFullSeriesName);
			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			return highlightData.getNodesInfo();
		}
	}
	/**
	 * data for chart option input to chart view
	 */
	
	private class ImpactChartData extends ImpactData {
		public ImpactChartData() {
			super();
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

			OutPutDataProviderField fX = new OutPutDataProviderField("fX");
			fX.setLabel("fx");
			// The two branches match what getDataType filled: category names from timeCatsList,
			// otherwise unit, pattern and zone from the TimeInfo. The forecast x field repeats the
			// same setup below.
			if ("String".equals(dataTypeInfo)) {
				fX.setCategories(timeCats.toArray(new String[] {}));
			} else {
				fX.setUnit(timeData.getUnit());
				fX.setDatePattern(timeData.getPattern());
				fX.setTimeZone(timeData.getZone());
			}

			OutPutDataProviderField fY = new OutPutDataProviderField("fY");
			fY.setLabel("fY");

			OutPutDataProviderField fXForecast = new OutPutDataProviderField("fXForecast");
			fXForecast.setLabel("fXForecast");
			if ("String".equals(dataTypeInfo)) {
				fXForecast.setCategories(timeCats.toArray(new String[] {}));
			} else {
				fXForecast.setUnit(timeData.getUnit());
				fXForecast.setDatePattern(timeData.getPattern());
				fXForecast.setTimeZone(timeData.getZone());
			}

			OutPutDataProviderField fYForecast = new OutPutDataProviderField("fYForecast");
			fYForecast.setLabel("fYForecast");

			OutPutDataProviderField fGroup = new OutPutDataProviderField("group");
			fGroup.setLabel("group");
			// Groups use the full series names, in series index order.
			fGroup.setCategories(seriesFullNameListData.toArray(new String[] {}));

			tempFields.add(fX);
			tempFields.add(fY);
			tempFields.add(fXForecast);
			tempFields.add(fYForecast);
			tempFields.add(fGroup);

			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			return highlightData.getChartInfo();
		}
	}
}
