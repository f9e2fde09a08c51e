package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.actionImp.ARModel;
import com.qualara.output.vis.common.view.tcm.actionImp.AllModel;
import com.qualara.output.vis.common.view.tcm.actionImp.HideLink;
import com.qualara.output.vis.common.view.tcm.actionImp.HighlightModel;
import com.qualara.output.vis.common.view.tcm.actionImp.SingleModel;
import com.qualara.output.vis.common.view.tcm.actionImp.TopModel;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;
import com.qualara.output.vis.common.view.tcm.common.SeriesLink;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * <ul>
 * <p>This class is used to create data of link graph in multiple networks system, and support mouse events on the graph
 * <li>the first dropdown action：highlight relations (Top, Single, All, AR)
 * <li>the second dropdown action：Hide links under certain threshold
 * <li>the third dropdown action：model quality (RMSPE, BIC, RSquare, RMSE, AIC)
 * <li>mouse actions ：click series label to highlight series
 * </ul> <br>
 */

public class OverallModelSystemCircleLink extends ViewDataDriver {

	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	// ID(0,1,2,3,4...) full name(SALES,...) short name
	private Map<Integer, OverallSeries> targetsMap;
	// The first dropdown action
	private HighlightModel dropdownHighlight;
	// The second dropdown action
	private HideLink hideLinks;
	// Mouse action
	private MouseAction mouseAction;
	// The third dropdown action, the selected model quality measure
	private String currentModel = "RSquare";
	private List<String> targetsList;
	private List<String> targetsFullNameList;
	// processor for overall data, it's used for different modes
	private OverallData data;
	// Number of colors
	private final int colorNum = 20;

	private static final Map<String, Integer> MODEL_SUPPORTED = new HashMap<String, Integer>();
	
	
	public List<List<Number>> getRows() {
		return rows;
	}

	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	public void processData(String sourceID, Object param) {
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();
		try {
			if (dataSource.trim().equals("LinkData")) {
				// create link data
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
				// The order matters here. getModels sets currentModel, which orderSeries reads.
				// getTargetsInfo fills targetsMap, which both orderSeries and the action objects
				// use.
				this.getModels(interactions);
				
				this.getTargetsInfo();
				// Ordering the series by model sig
				this.orderSeries();
				
				// Action objects are built after ordering, so they see the final colors and
				// orderIds.
				this.actionProcess(interactions);
				
				// For any sourceId other than LinkData or NodesData, the processor from the
				// previous call is reused.
				data = new OverallLinkData();
			} else if (dataSource.trim().equals("NodesData")) {
				// create nodes data
				data = new OverallNodesData();
			}
			data.setData(templateDataArray[0]);
			data.setSeriesInfo(targetsMap, targetsList, targetsFullNameList);
			data.setActionsInfo(dropdownHighlight, hideLinks, mouseAction);
			fields = data.processFields();
			rows = data.processRows();
			
		} catch (Exception e) {
			// On an exception, fields and rows keep whatever the previous call produced.
			LogUtils.getInstance().addException(e).logError("Exception occurred");
		}
	}

	private void getModels(JSONArray interactions){
		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			String id = parseObjectAsString(BasicFactory.getItem(action, "id"));
			if ("selectModel".equals(id)) {
				// unknown models fall back to RSquare
				currentModel = (String) BasicFactory.getItem(actionInfo, "model");
				if (!MODEL_SUPPORTED.containsKey(currentModel.trim())) {
					currentModel = "RSquare";
				}
			}
		}
	}
	private void getTargetsInfo() {
		if(targetsMap == null){
			targetsMap = new HashMap<Integer, OverallSeries>();
		}
		
		// The map is cleared so that each LinkData call rebuilds every series from scratch.
		targetsMap.clear();

		TemplateDataSpec dataInfo = templateDataArray[0];
		TemplateFieldSpec[] dataFields = dataInfo.fields;
		JSONArray dataValues = (JSONArray) dataInfo.values;
		// Get model data
		targetsFullNameList = getFieldCatAsStringList(dataModelProvider, dataFields[0], 0, true, true);
		// With no category list, both name lists are empty and targetsMap stays empty. No quality
		// or link data is read in that case.
		if(targetsFullNameList == null) {
			targetsFullNameList = new ArrayList<String>();
			targetsList = new ArrayList<String>();
			return;
		}
		targetsList = getFieldCatAsStringList(dataModelProvider, dataFields[0], 0, false);
		List<String> targetsKeyList = getFieldCatAsStringList(dataModelProvider, dataFields[0], 1);

		for (int seriesIndex = 0; seriesIndex < targetsFullNameList.size(); seriesIndex++) {
			OverallSeries target = new OverallSeries();
			target.setIndex(seriesIndex);
			target.setFullName(targetsFullNameList.get(seriesIndex));
			target.setName(targetsList.get(seriesIndex));
			// The key list may be shorter than the name list. Series beyond its end keep no key.
			if(seriesIndex < targetsKeyList.size()) target.setKey(targetsKeyList.get(seriesIndex));
			targetsMap.put(seriesIndex, target);
		}

		// Get model qualities
		// seriesIndex, flag, sig0, sig1, ...
		JSONArray seriesModelQualities = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
		int targetSize = BasicFactory.getJSONArraySize(seriesModelQualities);

		for (int iTarget = 0; iTarget < targetSize; iTarget++) {
			Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(seriesModelQualities, iTarget, 0));
			OverallSeries target = targetsMap.get(seriesIndex);

			// getFlag 0, Model exceed default range 1 within default range, but it may still cannot display
			Integer flag = parseObjectAsInt(getObjectFrom2DArray(seriesModelQualities, iTarget, 1));
			target.setFlag(flag);
			// A series with flag 0 never keeps the AR flag.
			if (flag.intValue() == 0) target.setARFlag(false);

			// one sig per supported model
			for (int model = 0; model < MODEL_SUPPORTED.size(); model++) {
				// Sig columns start at 2, after seriesIndex and flag. The loop reads one column
				// per entry of MODEL_SUPPORTED, so it reads columns 2 to 6.
				Double modelSig = parseObjectAsDouble(getObjectFrom2DArray(seriesModelQualities, iTarget, 2 + model));
				target.addSig(modelSig);
			}

		}

		// parse linkData
		JSONArray linkData = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
		int linkSize = BasicFactory.getJSONArraySize(linkData);

		for (int link = 0; link < linkSize; link++) {
			int indexFrom = parseObjectAsInt(getObjectFrom2DArray(linkData, link, 0));
			int indexTo = parseObjectAsInt(getObjectFrom2DArray(linkData, link, 1));

			// Any series that appears at either end of a link counts as not isolated.
			targetsMap.get(indexFrom).setIsolatedStatus(false);
			targetsMap.get(indexTo).setIsolatedStatus(false);
		}

	}

	/**
	 * This function order the series by model quality and assign color for each series
	 * <p>Colors are assigned in turn to the series with flag 1. For RSquare, 
	 * the series with higher sig will be ranked in front and given a low order ID. For other measures, 
	 * the condition is contrary. <br> 
	 * <p>In detail, first of all, We need to get each model sig in series and count the number which shared the same model sig. 
	 * Then the distinct sigs are sorted and the order ID of each series is set from them.  
	 */
	private void orderSeries() {
		// Store model sig and number
		List<ModelQuality> targetsOrder = new ArrayList<ModelQuality>();

		// Collect model sig and frequency
		for (int seriesIndex = 0; seriesIndex < targetsFullNameList.size(); seriesIndex++) {
			OverallSeries target = targetsMap.get(seriesIndex);

			// getFlag 0 is for superMax
			if (!target.getFlag().equals(0)) {
				// The sig list of each series is indexed by the position from MODEL_SUPPORTED.
				// This only works because getTargetsInfo adds the sigs in that same order.
				Double sig = target.getSig(MODEL_SUPPORTED.get(currentModel));

				int orderIndex = 0;
				for (orderIndex = 0; orderIndex < targetsOrder.size(); orderIndex++) {
					ModelQuality mq = targetsOrder.get(orderIndex);
					// Sigs are matched with equals, so only exactly equal values are counted as
					// the same rank.
					if (mq.modelSig.equals(sig)) {
						// count another series sharing this sig
						mq.modelNumber++;
						break;
					}
				}

				if (orderIndex == targetsOrder.size()) {
					ModelQuality mq = new ModelQuality();
					mq.modelNumber = 1;
					mq.modelSig = sig;
					targetsOrder.add(mq);
				}
				
				// series with a NaN sig are not drawn
				if (Double.isNaN(sig)) target.setValid(false);
			}
		}

		// Sort display order
		BasicFactory.sortList(targetsOrder, new ModelQualityComparator());

		// Set orderId and color
		int index = 0;
		for (Map.Entry<Integer, OverallSeries> entry : targetsMap.entrySet()) {
			OverallSeries target = entry.getValue();
			// Colors are spaced by two so that each even base color has an odd "dimmed" partner at
			// color + 1. Across this class an even color is drawn normally, and an odd one is
			// dimmed or left out.
			int colorIndex = index * 2;
			if (target.getFlag().intValue() == 1) {
				target.setColor(colorIndex);
				// cycle through the available colors
				index = (index >= colorNum - 1) ? 0 : (index + 1);
			} else {
				// Series whose flag is not 1 get -2. That value is even, so these series still
				// pass the "even means shown" checks.
				target.setColor(-2);
			}
			// Target with flag 0 has no orderId,
			if (target.getFlag().equals(0)) continue;
			// The orderId is 1 plus the number of series whose sig ranks ahead. Tied sigs share an
			// orderId and the next one skips past them. For RSquare sigs 0.9, 0.8, 0.8 and 0.5 the
			// sorted list is [0.5, 0.8(x2), 0.9], which gives orderIds 1, 2, 2 and 4.
			int order = 1;

			// RSquare ranks higher sigs first, so the ascending list is walked from the end
			if (currentModel.equals("RSquare")) {
				for (int i = targetsOrder.size() - 1; i >= 0; i--) {
					ModelQuality mq = targetsOrder.get(i);
					if (target.getSig(MODEL_SUPPORTED.get(currentModel)).equals(mq.modelSig)) {
						target.setOrderId(order);
						break;
					}
					order += mq.modelNumber;
				}
			} else {
				for (int i = 0; i < targetsOrder.size(); i++) {
					ModelQuality mq = targetsOrder.get(i);
					if (target.getSig(MODEL_SUPPORTED.get(currentModel)).equals(mq.modelSig)) {
						target.setOrderId(order);
						break;
					}
					order += mq.modelNumber;
				}
			}

		}
	}

	/**
	 * Each dropdown and mouse action has a object of implement class, when action occurred, it will set corresponding value
	 * for those object and draw appropriate graph.
	 * @param interactions The action object
	 */
	private void actionProcess(JSONArray interactions) {
		// Interactions are applied in array order, so a later entry overrides an earlier one.
		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			String id = parseObjectAsString(BasicFactory.getItem(action, "id"));
			String type = null;

			// dropdownHighlight action
			if ("highlightRelations".equals(id)) {
				type = (String) BasicFactory.getItem(actionInfo, "type");
				if ("Top".equals(type)) {
					dropdownHighlight = new TopModel();
				} else if ("Single".equals(type)) {
					dropdownHighlight = new SingleModel();
				} else if ("All".equals(type)) {
					dropdownHighlight = new AllModel();
				} else if ("AR".equals(type)) {
					dropdownHighlight = new ARModel();
				} else {
					dropdownHighlight = new TopModel();
				}

				dropdownHighlight.setSeriesInfo(targetsMap);
				dropdownHighlight.setInfo(actionInfo);
				// Choosing a new highlight mode discards any earlier hide-links threshold in the
				// same batch.
				hideLinks = null;
			}

			// hide links
			if ("hideLinks".equals(id)) {
				hideLinks = new HideLink();
				hideLinks.setInfo(actionInfo);
				// targetsLink list should be clear when new hide-links input arrived
				if (dropdownHighlight != null) {
					dropdownHighlight.clearLinkTargets();
				}
			}

			// Select model
			if ("selectModel".equals(id)) {
				// Changing the quality measure changes colors and order, so every action state is
				// reset.
				dropdownHighlight = null;
				hideLinks = null;
				mouseAction = null;
			}

			// mouse actions
			else if ("mouseActions".equals(id)) {

				type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));

				// no series list: cancel the current selection
				if(mouseAction instanceof ClickSeries){
					JSONArray series = (JSONArray) BasicFactory.getItem(actionInfo, "seriesList");
					if(series == null){
						mouseAction.setCancelFlag(true);
						continue;
					}
				}
				if ("selectSeries".equals(type)) {
					mouseAction = new ClickSeries();
				}

				mouseAction.setSeriesInfo(targetsMap);
				mouseAction.setInfo(actionInfo);
			}

		}

	}
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		
		JSONArray eventJson = BasicFactory.createJSONArray();
		List<SceneItem> highlightItems = new ArrayList<SceneItem>();
		List<Integer> filterCancelLabels = new ArrayList<Integer>();
		if (items != null) {
			
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("axis") && sceneItem.subType().endsWith("label")) {
					if (event.trim().equals("MouseClicked") || "MouseControlClicked".equals(event)) {
						JSONObject json = null;
						// Each label item points at a row of the current rows. Column 0 of that
						// row is the series index.
						int r = sceneItem.getRows()[0];
						List<Number> row = rows.get(r);
						Integer seriesIndex = row.get(0).intValue();
						json = BasicFactory.createJSONObject();
						OverallSeries series = targetsMap.get(seriesIndex);
						BasicFactory.put(json, "seriesName", series.getFullName());
						BasicFactory.put(json, "seriesKey", series.getKey());
						// Clicking the same series label twice in one batch toggles it off again.
						if (filterCancelLabels.contains(seriesIndex)) {
							BasicFactory.removeFromArray(eventJson, json);
							filterCancelLabels.remove(seriesIndex);
							highlightItems.remove(sceneItem);
						} else {
							BasicFactory.add(eventJson, json);
							highlightItems.add(sceneItem);
							filterCancelLabels.add(seriesIndex);
						}
					}
				}
			}
		}

		JSONObject json = BasicFactory.createJSONObject();
		ViewInteractivityResult result = new ViewInteractivityResult();
		// For any other event, the result carries no highlight items and no raw data.
		if (event.trim().equals("MouseClicked") || "MouseControlClicked".equals(event)) {
			BasicFactory.put(json, "seriesList", eventJson);
			BasicFactory.put(json, "type", "selectSeries");
			result.setHighlightItems(highlightItems.toArray(new SceneItem[0]));
			result.setEventRawData(json);
		}
		return result;
	}

	/**
	 * Field data is not loaded lazily.
	 * @return always false
	 */	
	public boolean dataFieldLazyLoading(){
		return false;
	}

	// A distinct model sig and the number of series sharing it
	class ModelQuality {
		private Double modelSig;
		private Integer modelNumber;
	}

	// Sorts model qualities by ascending sig
	class ModelQualityComparator implements Comparator<ModelQuality> {
		@Override
		public int compare(ModelQuality m1, ModelQuality m2) {
			if (m1.modelSig == m2.modelSig) {
				return 0;
			}
			// Sigs are sorted in ascending order. orderSeries walks the list from the end for
			// RSquare and from the start for every other measure.
			if (m1.modelSig < m2.modelSig) {
				return -1;
			} else {
				return 1;
			}
		}
	}

	/** 
	 * <p>The implement class to describe the process of each mouse action, This class provides three functions: <br>
	 * <ul>
	 * <li>get property value in series
	 * <li>set property value in series
	 * <li>change series' color
 	 * </ul>
	 */
	private abstract class MouseAction {
		// Record target info
		protected Map<Integer, OverallSeries> seriesMap;
		
		public abstract void setInfo(JSONObject info);
		
		public abstract void setCancelFlag(boolean flag);
		
		public abstract boolean getCancelFlag();

		public abstract Integer getTargetColor(Integer targetIndex);

		public void setSeriesInfo(Map<Integer, OverallSeries> map) {
			seriesMap = map;
		}

	}

	private class ClickSeries extends MouseAction {

		// Indices of the selected series
		private List<Integer> selectedSeries;
		private boolean cancelSelect = false;

		public ClickSeries() {
			super();
			selectedSeries = new ArrayList<Integer>();
		}

		@Override
		public void setInfo(JSONObject info) {
			JSONArray series = (JSONArray) BasicFactory.getItem(info, "seriesList");
			int size = BasicFactory.getJSONArraySize(series);
			if (series != null && size!= 0) {
				for (int selectedIndex = 0; selectedIndex < size; selectedIndex++) {
					JSONObject obj = (JSONObject) BasicFactory.getArrayItem(series, selectedIndex);
					String selected = BasicFactory.getItem(obj, "seriesName").toString();
					for (Map.Entry<Integer, OverallSeries> entry : seriesMap.entrySet()) {
						OverallSeries oSeries = entry.getValue();
						// Selected names are compared with the full name. Every series with that
						// name is selected.
						if (oSeries.getFullName().equals(selected)) {
							selectedSeries.add(oSeries.getIndex());
						}
					}
				}
			}

		}

		@Override
		public Integer getTargetColor(Integer targetIndex) {
			OverallSeries target = seriesMap.get(targetIndex);
			// While a cancellation is in force, every series keeps its base color.
			if(cancelSelect) {
				return target.getColor();
			}
			
			if (selectedSeries.contains(targetIndex)) {
				return target.getColor();
			}
			// Series that are not selected get the odd, dimmed partner of their color.
			return target.getColor() + 1;
		}

		@Override
		public void setCancelFlag(boolean flag) {
			this.cancelSelect = flag;
		}
		
		@Override
		public boolean getCancelFlag() {
			return cancelSelect;
		}
	}

	
	/**
	 * This class process raw data and dropdown action, finally, it will give some suggestions about drawing the
	 * graph. 
	 * <ul>
	 * <p>It includes three major functions: <br>
	 * <li>process links data
	 * <li>process nodes data
	 * <li>set dropdown and mouse action
	 * </ul>
	 * 
	 */
	private abstract class OverallData extends ViewDataHelper{
		
		protected JSONArray dataValues;
		// Record target info
		protected Map<Integer, OverallSeries> seriesMap;
		protected List<String> seriesList;
		protected List<String> seriesFullNameList;

		// The first dropdown action, higlight
		protected HighlightModel dropdownSelect;
		// The second dropdown action, hide link
		protected HideLink hideLinkAction;

		// Mouse action
		protected MouseAction mouseEvent;
		
		public abstract void setData(TemplateDataSpec dataArray);
		
		public abstract List<OutPutDataProviderField> processFields();
		
		public abstract List<List<Number>> processRows();
		
		
		public OverallData() {

		}

		
		
		public void setSeriesInfo(Map<Integer, OverallSeries> map, List<String> list, List<String> seriesFullNames) {
			seriesMap = map;
			seriesList = list;
			seriesFullNameList = seriesFullNames;
		}

		public void setActionsInfo(HighlightModel highlight, HideLink hideLinks, MouseAction mouse) {
			dropdownSelect = highlight;
			hideLinkAction = hideLinks;
			mouseEvent = mouse;
		}

		
	}

	private class OverallLinkData extends OverallData{
		
		public OverallLinkData() {
			super();
		}

		@Override
		public void setData(TemplateDataSpec dataArray){
			// Link rows are the second element of values, while the nodes processor uses the whole
			// values array.
			dataValues = (JSONArray)BasicFactory.getArrayItem((JSONArray)dataArray.values, 1);
		}
		
		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
	
			OutPutDataProviderField fFrom = new OutPutDataProviderField("from");
			fFrom.setLabel("from");
			fFrom.setCategories(seriesFullNameList.toArray(new String[0]));
	
			OutPutDataProviderField fTo = new OutPutDataProviderField("to");
			fTo.setLabel("to");
			fTo.setCategories(seriesFullNameList.toArray(new String[0]));
	
			OutPutDataProviderField fValue = new OutPutDataProviderField("value");
			fValue.setLabel("value");
			fValue.setNumericPattern("#.###");
			fValue.setScientificPattern("#.###E0");
			JSONObject scientific = BasicFactory.createJSONObject();
			// These are the bounds given to the value field's scientific setting, alongside the
			// "#.###" and "#.###E0" patterns.
			BasicFactory.put(scientific, "lower", new Double(0.001));
			BasicFactory.put(scientific, "upper", new Integer(1));
			fValue.setScientific(scientific);
	
			OutPutDataProviderField flinkSize = new OutPutDataProviderField("linkSize");
			flinkSize.setLabel("linkSize");
	
			OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
			fColor.setLabel("color");
			
			tempFields.add(fFrom);
			tempFields.add(fTo);
			tempFields.add(fValue);
			tempFields.add(flinkSize);
			tempFields.add(fColor);
	
			return tempFields;
		}
		@Override
		public List<List<Number>> processRows() {

			// This must run before any rows are built. Every series that appears as a link target
			// loses its AR flag.
			setARFlags();
			
			List<List<Number>> tempRows = new ArrayList<List<Number>>();
			
			int valueSize = BasicFactory.getJSONArraySize(dataValues);
			if (valueSize > 0) {
				for (int i = 0; i < valueSize; i++) {
					List<Number> tempRow = new ArrayList<Number>();
	
					int indexFrom = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 0));
					int indexTo = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 1));
					
					// Skip links touching an invalid series
					if(!seriesMap.get(indexFrom).getValid() || !seriesMap.get(indexTo).getValid()) continue;
					
					Double linkSig = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 2));
					Integer linkColor = seriesMap.get(indexTo).getColor();
					
					// The first dropdown action will affect the link color
					if (dropdownSelect != null) {
						linkColor = dropdownSelect.getLinkColor(indexTo);
						// both indexFrom and indexTo are colored, then the link should be colored
						if (linkColor % 2 != 0) {
							// A dimmed (odd) target with a colored (even) source gets the even
							// base color, so the link is shown. A link is dimmed only when both of
							// its ends are dimmed. For example, with the target at 7 and the
							// source even, the link color becomes 6.
							linkColor = (dropdownSelect.getLinkColor(indexFrom) % 2 == 0) ? linkColor - 1 : linkColor;
						}
					}

					// Determine whether to display the link
					if (linkColor % 2 == 0){
						// Second dropdown action will affect the link
						if(hideLinkAction != null && hideLinkAction.isHidden(linkSig)){
							// With AllModel, the target of a link hidden by the threshold is still
							// recorded as a link target before the row is skipped.
							if(dropdownSelect != null && (dropdownSelect instanceof AllModel) && !dropdownSelect.getLinkTargets().contains(indexTo)) {
								dropdownSelect.addLinkTargets(indexTo);
							}
							continue;
						}
						
						// Generate link Targets Info
						if (dropdownSelect != null) {
							if (!dropdownSelect.getLinkTargets().contains(indexFrom)) {
								dropdownSelect.addLinkTargets(indexFrom);
							}
							
							if (!dropdownSelect.getLinkTargets().contains(indexTo)) {
								dropdownSelect.addLinkTargets(indexTo);
							}
						}

						tempRow.add(indexFrom);
						tempRow.add(indexTo);
						tempRow.add(linkSig);
						// Row columns follow processFields: from, to, value, linkSize and color.
						tempRow.add(SeriesLink.getLinkSize(linkSig));		
						tempRow.add(linkColor);
						tempRows.add(tempRow);
					}

				}

			}
	
			return tempRows;
		}
		
		private void setARFlags() {
			
			int valueSize = BasicFactory.getJSONArraySize(dataValues);
			if (valueSize > 0) {
				for (int i = 0; i < valueSize; i++) {
					int indexTo = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 1));
					OverallSeries target = seriesMap.get(indexTo);
					target.setARFlag(false);	
				}
			}
		}
	}
	
	private class OverallNodesData extends OverallData{
		
		public OverallNodesData(){
			super();
		}

		@Override
		public void setData(TemplateDataSpec dataArray) {
			dataValues = (JSONArray)dataArray.values;
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
	
			OutPutDataProviderField fId = new OutPutDataProviderField("id");
			fId.setLabel("id");
			fId.setCategories(seriesList.toArray(new String[0]));
	
			OutPutDataProviderField fFullName = new OutPutDataProviderField("fullName");
			fFullName.setLabel("fullName");
			fFullName.setCategories(seriesFullNameList.toArray(new String[0]));
	
			OutPutDataProviderField fLabelColor = new OutPutDataProviderField("labelColor");
			fLabelColor.setLabel("labelColor");
	
			OutPutDataProviderField fTxtSize = new OutPutDataProviderField("fTxtSize");
			fTxtSize.setLabel("fTxtSize");
			fTxtSize.setUnit("categorical");
	
			tempFields.add(fId);
			tempFields.add(fFullName);
			tempFields.add(fLabelColor);
			tempFields.add(fTxtSize);
	
			return tempFields;
		}
		
		@Override
		public List<List<Number>> processRows() {
	
			List<List<Number>> tempRows = new ArrayList<List<Number>>();
	
			for (Map.Entry<Integer, OverallSeries> entry : seriesMap.entrySet()) {
				if(!entry.getValue().getValid()) continue;
				
				// The map key is turned into an int by parsing its string form.
				Double index = BasicFactory.parseDouble(String.valueOf(entry.getKey()));
				Integer targetIndex = index.intValue();
				Integer targetColor = null;
				
				// Process mouse selection
				if (mouseEvent != null && mouseEvent.getTargetColor(targetIndex) % 2 == 0 && !mouseEvent.getCancelFlag()) {
					targetColor = mouseEvent.getTargetColor(targetIndex);
				}
				// Process Highlight dropdown action
				else if (dropdownSelect != null) {
					targetColor = dropdownSelect.getTargetColor(targetIndex);
				} else {
					// Recover targets color
					targetColor = seriesMap.get(targetIndex).getColor();
				}

				// Nodes with an odd (dimmed) color are not emitted at all.
				if (targetColor % 2 != 0) {
					continue;
				}
	
				List<Number> tempRow = new ArrayList<Number>();
				// The index is written twice, once for the id category and once for the fullName
				// category.
				tempRow.add(targetIndex);
				tempRow.add(targetIndex);
				tempRow.add(targetColor);
	
				// The last column is 0 for flag-0 series and 1 for all others.
				if (seriesMap.get(targetIndex).getFlag().intValue() == 0) {
					tempRow.add(0);
				} else {
					tempRow.add(1);
				}
	
				tempRows.add(tempRow);
			}
	
			return tempRows;
		}
	}
	static {
		// Each value is both the sig index used by OverallSeries.getSig and the offset from column
		// 2 in the quality rows. Renumbering these entries changes which data column each measure
		// reads.
		MODEL_SUPPORTED.put("RMSPE", 0);
		MODEL_SUPPORTED.put("BIC", 1);
		MODEL_SUPPORTED.put("RSquare", 2);
		MODEL_SUPPORTED.put("RMSE", 3);
		MODEL_SUPPORTED.put("AIC", 4);
	}
}
