/*
 * Turns statistical template data into field definitions and numeric rows for an impact view with
 * three data sources: links, nodes and chart data. processData picks an ImpactData subclass by
 * sourceId, hands it the series names, time categories, time info and the ShowType chosen from the
 * interactions, then stores the fields and rows it produces. Only a links request rereads the
 * template and reruns actionProcess, so nodes and chartData requests reuse whatever the last links
 * request left in those shared fields. Node rows are also kept in nodesRows so the base class can
 * answer click events.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.actionImp.ImpactType;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImpactDiagram extends ImpactDiagramBase {
	private ImpactData data;
	private String interactionsInfo;
	private JSONObject defaultInterestSeries;
	/**
	 * The source is read from the "sourceId" item of param, not from sourceID; only "links" is
	 * matched case-insensitively, while "nodes" and "chartData" must match exactly.
	 */
	public void processData(String sourceID, Object param) {
		String dataSource =BasicFactory.getItem(param, "sourceId").toString();
		try {
			if(dataSource.toLowerCase().equals("links")){
				JSONArray interactions =(JSONArray) BasicFactory.getItem(param, "interactions");
				// Order matters here: readStatJson rebuilds seriesMap and linksInfo, then
				// actionProcess hands both to the ShowType whose link info later becomes the rows.
				readStatJson();
				actionProcess(interactions);
				data=new ImpactLinkData();
			}else if(dataSource.equals("nodes")){
				data=new ImpactNodesData();	
			}else if(dataSource.equals("chartData")){
				data=new ImpactChartData();	
			}
			// The ImpactData receives references to the outer lists, not copies, so its fields and
			// rows reflect the shared state at this call.
			data.setDataInfo(seriesNameList, seriesFullNameList, timeCatsList,
					dropdownShow, time, dataType);
			fields = data.processFields();
			rows = data.processRows();
			if(dataSource.equals("nodes")){
				// Kept apart from rows so getEventRawData can still map a clicked node to its
				// series after a later request overwrites rows.
				nodesRows = rows;
			}
		} catch (Exception e) {
			LogUtils.getInstance().addException(e).logError("Exception occurred");
		}
	}
	@Override
	protected void readStatJson(){
		super.readStatJson();
		// The default interest series is the first entry of the first row of the template values;
		// actionProcess uses it when it has to build a ShowType without a selectShow action.
		JSONArray dataValues = (JSONArray) this.templateDataArray[0].values;
		this.defaultInterestSeries = (JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem(dataValues, 0), 0);
	}
	@Override
	protected void getLinksInfo(JSONArray dataValues) {
		// Each entry of values[1] is appended to the linksInfo array that the base class has just
		// created empty, so links do not pile up across requests.
		JSONArray links = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
		int linkNum = BasicFactory.getJSONArraySize(links);
		for (int num = 0; num < linkNum; num++) {
			BasicFactory.add(this.linksInfo, BasicFactory.getArrayItem(links, num));
		}
	}
	@Override
	protected void actionProcess(JSONArray interactions) {
			// Interactions identical to the previous call keep the current dropdownShow and skip
			// the rebuild.
			if (this.optimizeActions(interactions)) {
				return;
			}
			// Each selectShow action replaces dropdownShow, so the last one in the array wins;
			// other action types are ignored here.
			for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
				JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
				JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
				String type = BasicFactory.getItem(actionInfo, "type").toString();
				if (null != type && type.equals("selectShow")) {
					this.dropdownShow = new ImpactType();
					this.dropdownShow.setSeriesInfo(this.seriesMap, this.linksInfo);
					this.dropdownShow.setShowInfo(actionInfo);
				}
			}
			// With no selectShow action and no earlier ShowType, a default one is built; it gets
			// show info only when the template supplied a default interest series.
			if (null == this.dropdownShow) {
				this.dropdownShow = new ImpactType();
				this.dropdownShow.setSeriesInfo(this.seriesMap, this.linksInfo);
				if (null != this.defaultInterestSeries) {
					this.dropdownShow.setShowInfo(this.defaultInterestSeries);
				}
			}
	}
	
	/**
	 * Returns true when the interactions serialize to the same text as on the previous call. Each
	 * action is serialized and followed by a comma, so actions A and B give "A,B,"; an action that
	 * fails to serialize is logged and left out of the text. The first call, or a null array, only
	 * records the text and returns false. Before comparing, any existing ShowType has its default
	 * change flag cleared.
	 */
	private boolean optimizeActions(JSONArray interactions) {
		if (null != this.dropdownShow) {
			this.dropdownShow.setDefaultChangeFlag(false);
		}
		String actionTmp = "";
		for (int act = 0; act < BasicFactory.getJSONArraySize(interactions); act++) {
			try {
				JSONObject jo = (JSONObject) BasicFactory.getArrayItem(interactions, act);
				actionTmp += jo.serialize();
				actionTmp += ",";
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Exception occurred");
			}
		}
		if (null == this.interactionsInfo || null == interactions) {
			this.interactionsInfo = actionTmp;
		} else {
			if (this.interactionsInfo.trim().equals(actionTmp.trim())) {
				return true;
			} else {
				this.interactionsInfo = actionTmp;
			}
		}
		return false;
	}


	@Override
	protected void getChartsInfo(JSONArray dataValues) {
		if (null == this.seriesMap) {
			return;
		}
		// Rows of values[2] carry chart points; the series index is read from position 2 of each
		// row, and rows whose index has no series in the map are skipped.
		JSONArray chartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
		int pointNum = BasicFactory.getJSONArraySize(chartsInfo);
		for (int num = 0; num < pointNum; num++) {
			Integer seriesIndex = this.parseObjectAsInt(this.getObjectFrom2DArray(chartsInfo, num, 2));
			ImpactSeries series = this.seriesMap.get(seriesIndex);
			if (null == series) {
				continue;
			}
			series.setChartInfo(BasicFactory.getArrayItem(chartsInfo, num));
		}

		// values[3] is handled the same way but feeds each series' forecast chart info.
		JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
		pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);
		for (int num = 0; num < pointNum; num++) {
			Integer seriesIndex = this.parseObjectAsInt(this.getObjectFrom2DArray(ForecastChartsInfo, num, 2));
			ImpactSeries series = this.seriesMap.get(seriesIndex);
			if (null == series) {
				continue;
			}
			series.setForecastChartInfo(BasicFactory.getArrayItem(ForecastChartsInfo, num));
		}
	}
	public boolean dataFieldLazyLoading() {
		return false;
	}
	/**
	 * Shared base of the three data shapes; setDataInfo must be called before processFields or
	 * processRows, since both read the fields it sets.
	 */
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
			super();
		}

		public void setDataInfo(List<String> seriesNameList,
				List<String> seriesFullNameList, List<String> timeCatsList,
				ShowType dropdownShow,TimeInfo time,String dataType) {
			this.seriesNameListData = seriesNameList;
			this.seriesFullNameListData = seriesFullNameList;
			this.timeCats = timeCatsList;
			this.highlightData = dropdownShow;
			this.timeData = time;
			this.dataTypeInfo = dataType;
		}

		public abstract List<OutPutDataProviderField> processFields();

		public abstract List<List<Number>> processRows();
	}
	/**
	 * Link data: from and to are both categorical over the full series names, and the rows come
	 * from the ShowType's link info.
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
			fFrom.setCategories(seriesFullNameListData.toArray(new String[0]));

			OutPutDataProviderField fTo = new OutPutDataProviderField("fTo");
			fTo.setLabel("to");
			fTo.setCategories(seriesFullNameListData.toArray(new String[0]));

			OutPutDataProviderField fValue = new OutPutDataProviderField(
					"fValue");
			fValue.setLabel("value");
			fValue.setNumericPattern("#.###");
			fValue.setScientificPattern("#.###E0");
			JSONObject scientific = BasicFactory.createJSONObject();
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
				return this.highlightData.getLinkInfo();
		}
	}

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
			fNode.setKey(true);
			OutPutDataProviderField fNodeLineage = new OutPutDataProviderField(
					"nodeLineage");
			fNodeLineage.setLabel("nodeLineage");
			fNodeLineage.setUnit("categorical");

			// Labels are the short series names plus one trailing empty category, so there is one
			// more label than series, while fFullSeriesName has no such extra entry.
			List<String> labelList = new ArrayList<String>();
			labelList.addAll(seriesNameListData);
			labelList.add("");
			OutPutDataProviderField fLabel = new OutPutDataProviderField(
					"fLabel");
			fLabel.setLabel("fLabel");
			fLabel.setCategories(labelList.toArray(new String[0]));

			OutPutDataProviderField fFullSeriesName = new OutPutDataProviderField(
					"fFullSeriesName");
			fFullSeriesName.setLabel("fullSeriesName");
			fFullSeriesName.setCategories(seriesFullNameListData.toArray(new String[0]));
			
			tempFields.add(fNode);
			tempFields.add(fNodeLineage);
			tempFields.add(fLabel);
			tempFields.add(fFullSeriesName);

			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
				return this.highlightData.getNodesInfo();
		}
	}

	private class ImpactChartData extends ImpactData {

		public ImpactChartData() {
			super();
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

			OutPutDataProviderField fX = new OutPutDataProviderField("fX");
			fX.setLabel("fx");
			// The "String" branch matches getDataType in the base class, which fills timeCats for
			// any type other than dateTime; the else branch needs the TimeInfo that getDataType
			// builds only for dateTime.
			if("String".equals(dataTypeInfo)){
               fX.setCategories(timeCats.toArray(new String[0]));
			}else{
				fX.setUnit(timeData.getUnit());
				fX.setDatePattern(timeData.getPattern());
				fX.setTimeZone(timeData.getZone());;
			}

			OutPutDataProviderField fY = new OutPutDataProviderField("fY");
			fY.setLabel("fY");

			OutPutDataProviderField fXForecast = new OutPutDataProviderField(
					"fXForecast");
			fXForecast.setLabel("fXForecast");
			// The forecast x field is set up exactly like fX, so both x fields use the same
			// categories or the same time settings.
			if("String".equals(dataTypeInfo)){
			   fXForecast.setCategories(timeCats.toArray(new String[0]));
			}else{
			   fXForecast.setUnit(timeData.getUnit());
			   fXForecast.setDatePattern(timeData.getPattern());
			   fXForecast.setTimeZone(timeData.getZone());
			}

			OutPutDataProviderField fYForecast = new OutPutDataProviderField(
					"fYForecast");
			fYForecast.setLabel("fYForecast");

			// Groups use the full series names, the same categories as the link endpoints.
			OutPutDataProviderField fGroup = new OutPutDataProviderField("group");
			fGroup.setLabel("group");
			fGroup.setCategories(seriesFullNameListData.toArray(new String[0]));

			tempFields.add(fX);
			tempFields.add(fY);
			tempFields.add(fXForecast);
			tempFields.add(fYForecast);
			tempFields.add(fGroup);
			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
				// Rows come from the ShowType chosen during the last links request.
				return this.highlightData.getChartInfo();
		}
	}

}
