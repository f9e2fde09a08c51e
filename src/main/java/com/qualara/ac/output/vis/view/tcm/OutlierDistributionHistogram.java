/*
 * Turns one table of outlier counts into the rows and field definitions a histogram view draws,
 * and tracks which bar is selected or hovered so it can be outlined. processData is the entry
 * point: it reads the first template's fields and values, applies any pending interaction, then
 * rebuilds the fields and rows. The first field's type picks the mode: "String" gives category
 * bars indexed into a label list, while "dateTime" or a missing type gives time bins that end at
 * each value. getEventRawData turns mouse and key events on bars into JSON carrying selectBar,
 * cancelSelectBar, hoverBar or unactivatedHover. Those are the same keys actionProcess reads, and
 * the selection and hover strings are shared state between the two paths.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutlierDistributionHistogram extends ViewDataDriver {

	/**
	 * Output rows built by the last processData call. Time mode gives five columns (start, end,
	 * bar centre, count, colour index) and category mode gives three (label index, count, colour
	 * index); event handling looks bars up here by row number.
	 */
	private List<List<Number>> rows;
	
	private List<OutPutDataProviderField> fields;
	
	/**
	 * Bin width from the first field's granularity (0.1 when absent), used to derive each bin's
	 * start and centre from its end value.
	 */
	private double granularityValue;
	
	/**
	 * Selected bar. In time mode it holds "start~end" and only the part after "~" is compared; in
	 * category mode it holds the label text from dateList.
	 */
	private String selectBarValue = null;
	
	/**
	 * Hovered bar, in the same format as selectBarValue; getEventRawData clears it at the start of
	 * every event.
	 */
	private String hoverBarValue = null;
	
	private String dataType;
	
	/**
	 * Category labels used in "String" mode; each row's first column is an index into this list.
	 */
	private List<String> dateList;
	
	/**
	 * Colour indices written into each row's last column: 0 for a plain bar, 1 for the hovered bar
	 * and 2 for the selected bar.
	 */
	private static final Map<ColorEnum, Integer> BIN_OUTLINE_COLOR; static {
		BIN_OUTLINE_COLOR = new HashMap<ColorEnum, Integer>();
		BIN_OUTLINE_COLOR.put(ColorEnum.black, 0);
		BIN_OUTLINE_COLOR.put(ColorEnum.blue, 1);
		BIN_OUTLINE_COLOR.put(ColorEnum.green, 2);
	}
	
	public List<List<Number>> getRows() {
		return this.rows;
	}

	public List<OutPutDataProviderField> getFields() {
		return this.fields;
	}
	
	/*
	 * Function entry. Parse raw data, and do some corresponding processing.
	 */
	@Override
    public void processData(String sourceID, Object param) {
		/*******************Parse raw data******************************/
    	TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
    	JSONArray dataValues = (JSONArray)this.templateDataArray[0].values;
    	
    	// A null type is treated as time data by both processFields and processRows.
    	this.dataType = dataFields[0].type;
    	
    	/*******************Take action (hover, select or unselect) data****************/
    	actionProcess(param);
    	
    	/*******************process fields******************************/
    	processFields(dataFields);
    	
    	/*******************process rows******************************/
    	processRows(dataValues);   
    }
	
	/**
	 * Reads only the first entry of the "interactions" array. At most one key is applied, checked
	 * in this order: selectBar, then cancelSelectBar, then hoverBar. No entry, or no "param"
	 * object, leaves both bar values unchanged.
	 */
	private void actionProcess(Object param) {
		JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
		if (BasicFactory.getJSONArraySize(interactions) > 0) {
			JSONObject action = (JSONObject)BasicFactory.getArrayItem(interactions, 0);
			JSONObject actionInfo = (JSONObject)BasicFactory.getItem(action, "param");
			
			if (actionInfo != null) {
				if (BasicFactory.containsKey(actionInfo, "selectBar")) {
					String tempbar = BasicFactory.getItem(actionInfo, "selectBar").toString();
					selectBarValue = tempbar;
				}
				else if (BasicFactory.containsKey(actionInfo, "cancelSelectBar")) {
					selectBarValue = null;
				}
				else if (BasicFactory.containsKey(actionInfo, "hoverBar")) {
					String tempbar = BasicFactory.getItem(actionInfo, "hoverBar").toString();
					hoverBarValue = tempbar;
				}
			}	
		}
	}
	
	/**
	 * A null type builds the time fields and then records "dateTime", so later event handling
	 * takes the time path. A type other than "String" or "dateTime" rebuilds no fields here.
	 */
	private void processFields(TemplateFieldSpec[] dataFields) {
		if(this.dataType != null) {
			if("String".equals(this.dataType)) {
				processCyclicFields(dataFields);
			} else if("dateTime".equals(this.dataType)) {
				processDateFields(dataFields);
			}
		} else {
			processDateFields(dataFields);
			this.dataType = "dateTime";
		}
	}

	/**
	 * Builds five fields in the same order as the columns written by processDateRows. All three
	 * time-valued fields share the first field's unit, date pattern and time zone.
	 */
	private void processDateFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		
		String timeType = dataFields[0].unit;
		// A null or empty unit falls back to "timestamp".
		if(timeType == null || timeType.isEmpty()) {
			timeType = "timestamp";
		}
		String datePattern = dataFields[0].format.datePattern;
		String timeZone = dataFields[0].format.timeZone;
		
		OutPutDataProviderField fTooltipStart = new OutPutDataProviderField("fTooltipStart");
		fTooltipStart.setLabel("startValue");
		fTooltipStart.setUnit(timeType);
		fTooltipStart.setDatePattern(datePattern);
		fTooltipStart.setTimeZone(timeZone);
		
		
		OutPutDataProviderField fTooltipEnd = new OutPutDataProviderField("fTooltipEnd");
		fTooltipEnd.setLabel("endValue");
		fTooltipEnd.setUnit(timeType);
		fTooltipEnd.setDatePattern(datePattern);
		fTooltipEnd.setTimeZone(timeZone);
		
		Object objTemp = dataFields[0].granularity;
		granularityValue = objTemp == null ? 0.1 : Double.parseDouble(objTemp.toString());
		OutPutDataProviderField fOutlierTime = new OutPutDataProviderField("fX");
		fOutlierTime.setLabel("Time");
		fOutlierTime.setGranularity(granularityValue);
		fOutlierTime.setUnit(timeType);
		fOutlierTime.setDatePattern(datePattern);
		fOutlierTime.setTimeZone(timeZone);
		
		OutPutDataProviderField fOutlierNum = new OutPutDataProviderField("fValues");
		fOutlierNum.setLabel("number of Outliers");
		fOutlierNum.setNumericPattern("#");

		OutPutDataProviderField fColor = new OutPutDataProviderField("fColors");
		fColor.setLabel("Color");
		
		// This order must stay in step with the column order in processDateRows.
		tempFields.add(fTooltipStart);
		tempFields.add(fTooltipEnd);
		tempFields.add(fOutlierTime);
		tempFields.add(fOutlierNum);
		tempFields.add(fColor);
		
		this.fields = tempFields;
	}

	private void processCyclicFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		
		// The label list is kept because processCyclicRows and getCyclicEventData map row indices
		// back to label text.
		this.dateList = getFieldCatAsStringList(dataModelProvider, dataFields[0], Integer.valueOf(0));
		
		OutPutDataProviderField fOutlierTime = new OutPutDataProviderField("fX");
		fOutlierTime.setLabel("Time");
		fOutlierTime.setCategories(this.dateList.toArray(new String[0]));
		
		OutPutDataProviderField fOutlierNum = new OutPutDataProviderField("fValues");
		fOutlierNum.setLabel("number of Outliers");
		fOutlierNum.setNumericPattern("#");

		OutPutDataProviderField fColor = new OutPutDataProviderField("fColors");
		fColor.setLabel("Color");
		
		tempFields.add(fOutlierTime);
		tempFields.add(fOutlierNum);
		tempFields.add(fColor);
				
		this.fields = tempFields;
	}

	
	/**
	 * Any type other than "String", including null, is turned into time rows.
	 */
	private void processRows(JSONArray dataValues) {
		if(this.dataType != null) {
			if("String".equals(this.dataType)) {
				processCyclicRows(dataValues);
			} else if("dateTime".equals(this.dataType)) {
				processDateRows(dataValues);
			} else {
				processDateRows(dataValues);
			}
		} else {
			processDateRows(dataValues);
		}
	}

	/**
	 * Each input row [end, count] becomes [end - g, end, end - g/2, count, colour]. For example,
	 * end 10 with granularity 2 gives [8, 10, 9, count, colour]. An empty value array yields an
	 * empty row list.
	 */
	private void processDateRows(JSONArray dataValues) {
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);	
		if (valueSize > 0) {
			//parse the select or hover bar to double::: start string ~ end string
			double endValue = -1.0;
			double hoverEndValue = -1.0;
			// The stored range string looks like "8.0~10.0", so taking the part after "~" gives
			// 10.0, the bin end to match against.
			if (selectBarValue != null) { 			
				endValue = Double.parseDouble(selectBarValue.split("~")[1].trim());
			} 
			if (hoverBarValue != null) {
				hoverEndValue = Double.parseDouble(hoverBarValue.split("~")[1].trim());
			} 

			for (int i = 0; i < valueSize; i++) 
			{
				List<Number> tmpRow = new ArrayList<Number>();
				
				double tooltipEndValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));
				tmpRow.add(tooltipEndValue - granularityValue); // fTooltipStart
				
				tmpRow.add(tooltipEndValue);                    // fTooltipEnd
				
				tmpRow.add(tooltipEndValue - granularityValue/2.0);   //fX
				
				tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1)));  // fValues

				// The match uses exact double equality on bin ends, and a selected bar wins over a
				// hovered one.
				if (selectBarValue != null && endValue == tooltipEndValue) {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.green));
				} else if (hoverBarValue != null && hoverEndValue == tooltipEndValue){
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.blue));
				}
				else {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.black));
				}
				
				tmpRows.add(tmpRow);
			}		
		}
		this.rows = tmpRows;
	}

	
	
	/**
	 * Each input row [index, count] becomes [index, count, colour], with the colour decided by
	 * comparing the selection and hover strings against dateList at that index. The index must lie
	 * inside dateList.
	 */
	private void processCyclicRows(JSONArray dataValues) {
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);	
		if (valueSize > 0) 
		{
			for (int i = 0; i < valueSize; i++) 
			{
				List<Number> tmpRow = new ArrayList<Number>();
				
				Integer barIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 0));
				tmpRow.add(barIndex); //xlabel index
				
				tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 1)));  // fValues
				
				// The trimmed selection is compared with the label; a match outlines the bar green
				// before hover is considered.
				if (selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex)))
				{                                                                                        // selectedBar
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.green));
				} else if (hoverBarValue != null && hoverBarValue.trim().equals(dateList.get(barIndex))){ // hoverBar
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.blue));
				}
				else {                                                                                   // unselectedBar
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.black));
				}
				
				tmpRows.add(tmpRow);
			}
		}
		
		this.rows = tmpRows;
	}

	/**
	 * Routes the event by mode, the same way processFields does, and wraps the resulting JSON.
	 * That JSON may be null when no branch fills it.
	 */
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		// Clearing the hover first means a hover outline lasts only until the next event, unless
		// that event reports a new hover.
		hoverBarValue = null;

		if (this.dataType != null) {
			if ("String".equals(this.dataType)) {
				json = getCyclicEventData(event, items);
			} else if ("dateTime".equals(this.dataType)) {
				json = getDateEventData(event, items);
			}
		} else {
			json = getDateEventData(event, items);
		}
		
		ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
		
		return result;
		
	}
	
	/**
	 * Only the first scene item of type "element" is handled, because every branch breaks out of
	 * the loop. A click on a new bar reports its label without storing it; selectBarValue is set
	 * once actionProcess reads selectBar back.
	 */
	private JSONObject getCyclicEventData(String event, SceneItem[] items) {
        JSONObject json = null;

		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) { //bar
					if (event.equals("MouseClicked")) {
						int r = sceneItem.getRows()[0];          //each bar only has one row
						List<Number> row = this.rows.get(r);
						
						json = BasicFactory.createJSONObject();
						
						Integer barIndex = row.get(0).intValue();
						// Clicking the bar that is already selected clears the selection locally
						// and reports cancelSelectBar.
						if (selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex))) {
							selectBarValue = null;
							BasicFactory.put(json, "cancelSelectBar", "null");
							break;
						}
						BasicFactory.put(json, "selectBar", dateList.get(barIndex));
						break;
					} else if (event.equals("MouseMoved")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						
						json = BasicFactory.createJSONObject();
						
						Integer barIndex = row.get(0).intValue();
						// Hovering the selected bar reports unactivatedHover instead of a hover,
						// so its green outline is kept.
						if (selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex))) {
							BasicFactory.put(json, "unactivatedHover", "null");
							break;
						}
						BasicFactory.put(json, "hoverBar", dateList.get(barIndex));
						break;
					}
				}
			}
		}//end of sceneItems loop
		
		// No bar was hit. A move reports unactivatedHover, and a click with an active selection
		// cancels it, sending the old label.
		if (json == null) { 
			if (event.equals("MouseMoved")) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}
			
			if (event.equals("MouseClicked") && selectBarValue != null) { // undo selection
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
				selectBarValue = null;
			}
		} 
		// A key release with an active selection always cancels it, replacing any JSON built
		// above.
		if (event.equals("KeyReleased") && selectBarValue != null) { // undo selection
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
			selectBarValue = null;
		}
		
		return json;
	}
	
	/**
	 * Works like getCyclicEventData, except that bars are identified by the "start~end" string
	 * built from columns 0 and 1 of the time row.
	 */
	private JSONObject getDateEventData(String event, SceneItem[] items) {
        JSONObject json = null;

		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) { //bar
					if (event.equals("MouseClicked")) {
						int r = sceneItem.getRows()[0];          //each bar only has one row
						List<Number> row = this.rows.get(r);
						
						// A row needs at least a start and an end to build the range string.
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : " + "'" + row.size() + "' in StatsJSON!");
						}
						json = BasicFactory.createJSONObject();
						
						//get range string and compare with selectBarValue
						String valueRange = row.get(0).doubleValue() + "~" + row.get(1).doubleValue();
						// For start 8 and end 10 the range is "8.0~10.0". It is compared with the
						// stored selection as a whole string, while processDateRows only parses
						// the part after "~".
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							selectBarValue = null;
							BasicFactory.put(json, "cancelSelectBar", "null");
							break;
						}
						BasicFactory.put(json, "selectBar", valueRange);
						break;
					} else if (event.equals("MouseMoved")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : " + "'" + row.size() + "' in StatsJSON!");
						}
						
						json = BasicFactory.createJSONObject();
						//get range string and compare with selectBarValue
						String valueRange = row.get(0).doubleValue() + "~" + row.get(1).doubleValue();
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							BasicFactory.put(json, "unactivatedHover", "null");
							break;
						}
						BasicFactory.put(json, "hoverBar", valueRange);
						break;
					}
				}
			}
		}//end of sceneItems loop
		
		// The fallback for a miss is the same as in category mode: unactivatedHover on a move, and
		// a cancel on a click when something is selected.
		if (json == null) { 
			if (event.equals("MouseMoved")) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}
			
			if (event.equals("MouseClicked") && selectBarValue != null) { // undo selection
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
				selectBarValue = null;
			}
		} 
		// A key release with an active selection always cancels it, replacing any JSON built
		// above.
		if (event.equals("KeyReleased") && selectBarValue != null) { // undo selection
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
			selectBarValue = null;
		}
		
		return json;
	}


	/**
	 * Always reports false.
	 */
	public boolean dataFieldLazyLoading() {
		return false;
	}

}
