/*
 * Builds the rows and field descriptions for a histogram of outlier counts, and turns mouse and
 * key events on its bars into select, hover and cancel messages. processData reads the first
 * template data set and applies the first interaction's parameter to the shared selection and
 * hover state. It then builds fields and rows from the first field's type: "String" gives
 * categorical bars indexed into dateList, while "dateTime" or no type gives time bars with start,
 * end and center. getEventRawData reads the rows from the latest processData call, so processData
 * must run first. Both use the same selection and hover values to pick outline colors and build
 * messages.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutlierDistributionHistogram extends ViewDataDriver {

	/**
	 * Time rows are [start, end, center, count, outline code] and categorical rows are [category
	 * index, count, outline code]; scene item row indexes in events look up this list.
	 */
	private List<List<Number>>	rows;

	private List<OutPutDataProviderField>	fields;

	/**
	 * Bin width in the time unit, defaulting to 0.1 when the spec gives none; e.g. a row end of
	 * 10.0 with width 2.0 gives start 8.0 and center 9.0.
	 */
	private double		granularityValue;

	/**
	 * The selected bar: for time data the "start~end" string built in getDateEventData, for
	 * categorical data the category label.
	 */
	private String		selectBarValue	= null;

	/**
	 * Same form as selectBarValue; set only by a hoverBar interaction and cleared at the start of
	 * every getEventRawData call.
	 */
	private String		hoverBarValue	= null;

	/**
	 * Type of the first data field; set to "dateTime" when absent, and row building and event
	 * handling branch on it.
	 */
	private String      dataType;

	/**
	 * Category labels from the first field; the bar index in categorical rows is a position in
	 * this list.
	 */
	private List<String>	dateList;

	/**
	 * Codes written into the last row column to choose a bar outline: black for plain, blue for
	 * hovered, green for selected.
	 */
	private static final Map<ColorEnum, Integer> BIN_OUTLINE_COLOR = new HashMap<ColorEnum, Integer>();

	static {
		BIN_OUTLINE_COLOR.put(ColorEnum.black, 0);
		BIN_OUTLINE_COLOR.put(ColorEnum.blue, 1);
		BIN_OUTLINE_COLOR.put(ColorEnum.green, 2);
	}

	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	@Override
    public boolean dataFieldLazyLoading() {
        return false;
    }

	@Override
	public void processData(String sourceID, Object param) {
		// Only the first template data set is read, and its first field decides type, unit, format
		// and granularity.
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;
		dataType = dataFields[0].type;
		// Interaction state is applied before rows are built so the outline codes reflect the new
		// selection or hover.
		actionProcess(param);
		processFields(dataFields);
		processRows(dataValues);
	}

	/**
	 * Only the first interaction counts, and only one key in its param acts, checked in the order
	 * selectBar, cancelSelectBar, hoverBar; a hover leaves any selection in place.
	 */
	private void actionProcess(Object param) {
		JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
		if (BasicFactory.getJSONArraySize(interactions) > 0) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
			JSONObject actionInfo = (JSONObject) BasicFactory
			        .getItem(action, "param");
			if (actionInfo != null) {
				if (BasicFactory.containsKey(actionInfo, "selectBar")) {
					String tempbar = BasicFactory.getItem(actionInfo, "selectBar").toString();
					selectBarValue = tempbar;
				} else if (BasicFactory.containsKey(actionInfo, "cancelSelectBar")) {
					selectBarValue = null;
				} else if (BasicFactory.containsKey(actionInfo, "hoverBar")) {
					String tempbar = BasicFactory.getItem(actionInfo, "hoverBar").toString();
					hoverBarValue = tempbar;
				}
			}
		}
	}

	/**
	 * With no type, date fields are used and the type is stored as "dateTime", so rows and events
	 * are then handled as time ranges.
	 */
	private void processFields(TemplateFieldSpec[] dataFields) {
		if(dataType != null){
			if ("String".equals(dataType)) {
                processCyclicFields(dataFields);
            } else if ("dateTime".equals(dataType)) {
				processDateFields(dataFields);
			}
		}else{
			processDateFields(dataFields);
			this.dataType = "dateTime";
		}
	}

	private void processDateFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		String timeType = dataFields[0].unit;
		// A missing or empty unit falls back to "timestamp" for all three time fields.
		if (timeType == null || timeType.isEmpty()) {
			timeType = "timestamp";
		}
		String datePattern = dataFields[0].format.datePattern;
		String timeZone = dataFields[0].format.timeZone;

		// The OutPutDataProviderField object which describes the start of the
		// time range column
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
		// A granularity that is present but not numeric makes Double.parseDouble throw
		// NumberFormatException.
		granularityValue = (objTemp == null) ? 0.1
		        : Double.parseDouble(objTemp.toString());

		// The OutPutDataProviderField object which describes time data column
		OutPutDataProviderField fOutlierTime = new OutPutDataProviderField("fX");
		fOutlierTime.setLabel("Time");
		fOutlierTime.setGranularity(granularityValue);
		fOutlierTime.setUnit(timeType);
		fOutlierTime.setDatePattern(datePattern);
		fOutlierTime.setTimeZone(timeZone);

		// The OutPutDataProviderField object which describes outlier number data
		// column
		OutPutDataProviderField fOutlierNum = new OutPutDataProviderField("fValues");
		fOutlierNum.setLabel("number of Outliers");
		fOutlierNum.setNumericPattern("#");

		// The OutPutDataProviderField object which describes color class column
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColors");
		fColor.setLabel("Color");

		// This order must match the column order of rows built in processDateRows.
		tempFields.add(fTooltipStart);
		tempFields.add(fTooltipEnd);
		tempFields.add(fOutlierTime);
		tempFields.add(fOutlierNum);
		tempFields.add(fColor);
		fields = tempFields;
	}
	
    private void processCyclicFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
        // The same category list backs dateList and the "fX" categories, so bar index 0 refers to
        // dateList.get(0).
        dateList = getFieldCatAsStringList(dataModelProvider, dataFields[0], Integer.valueOf(0));

		// The OutPutDataProviderField object which describes the categorical
		// time column
		OutPutDataProviderField fOutlierTime = new OutPutDataProviderField("fX");
		fOutlierTime.setLabel("Time");
        fOutlierTime.setCategories(dateList.toArray(new String[0]));

		// The OutPutDataProviderField object which describes outlier number data
		// column
		OutPutDataProviderField fOutlierNum = new OutPutDataProviderField("fValues");
		fOutlierNum.setLabel("number of Outliers");
		fOutlierNum.setNumericPattern("#");

		// The OutPutDataProviderField object which describes color class column
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColors");
		fColor.setLabel("Color");

		// This order must match the column order of rows built in processCyclicRows.
		tempFields.add(fOutlierTime);
		tempFields.add(fOutlierNum);
		tempFields.add(fColor);
		fields = tempFields;
	}

	private void processRows(JSONArray dataValues) {
		if (dataType != null) {
			if ("String".equals(dataType)) {
                processCyclicRows(dataValues);
			} else if ("dateTime".equals(dataType)) {
				processDateRows(dataValues);
			} else {
				processDateRows(dataValues);
			}
		} else {
			processDateRows(dataValues);
		}

	}

	/**
	 * Column 0 of each input row is taken as the bin end and column 1 as the count.
	 */
	private void processDateRows(JSONArray dataValues) {
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);

		if (valueSize > 0) {
			double endValue = -1;
			if (selectBarValue != null) {
				// The end is the text after "~", e.g. "8.0~10.0" gives 10.0; it is matched to row
				// ends by exact double equality.
				endValue = Double.parseDouble(selectBarValue.split("~")[1].trim());
			}

			double hoverEndValue = -1;
			if (hoverBarValue != null) {
				hoverEndValue = Double.parseDouble(hoverBarValue.split("~")[1].trim());
			}

			for (int i = 0; i < valueSize; i++) {

				List<Number> tmpRow = new ArrayList<Number>();
				double tooltipEndValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));

				tmpRow.add(tooltipEndValue - granularityValue);
				tmpRow.add(tooltipEndValue);
				tmpRow.add(tooltipEndValue - granularityValue / 2);
				tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1)));

				// Selection outranks hover, so a bar that is both gets the green code.
				if (selectBarValue != null && endValue == tooltipEndValue) {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.green));
				} else if (hoverBarValue != null && hoverEndValue == tooltipEndValue) {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.blue));
				} else {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.black));
				}

				tmpRows.add(tmpRow);
			}
		}
		// Empty input yields an empty list, replacing any earlier rows.
		this.rows = tmpRows;
	}

	private void processCyclicRows(JSONArray dataValues) {
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);

		if (valueSize > 0) {
			for (int i = 0; i < valueSize; i++) {

				List<Number> tmpRow = new ArrayList<Number>();
				// Column 0 is a position in dateList; the selection and hover labels are trimmed
				// and compared with the label at that position.
				Integer barIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 0));

				tmpRow.add(barIndex);
				tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 1)));

				if (selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex))) {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.green));
				} else if (hoverBarValue != null && hoverBarValue.trim().equals(dateList.get(barIndex))) {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.blue));
				} else {
					tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.black));
				}

				tmpRows.add(tmpRow);
			}
		}
		this.rows = tmpRows;
	}

	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		// Clearing hover here means a later processData outlines a bar in blue only if a new
		// hoverBar interaction names it.
		hoverBarValue = null;
		// A type other than "String" or "dateTime" runs neither branch, and the result carries
		// null raw data.
		if (dataType != null) {
			if ("String".equals(dataType)) {
				json = getCyclicEventData(event, items);
			} else if ("dateTime".equals(dataType)) {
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
	 * Only the first "element" item is used, through its first row index. Clicking the selected
	 * bar sends cancelSelectBar and clears the selection; clicking another bar sends selectBar
	 * with its label. Moving over the selected bar sends unactivatedHover, and over another bar
	 * sends hoverBar.
	 */
	private JSONObject getCyclicEventData(String event, SceneItem[] items) {
		JSONObject json = null;
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					if (event.equals("MouseClicked")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						json = BasicFactory.createJSONObject();

						Integer barIndex = row.get(0).intValue();
						if(selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex))){
							selectBarValue = null;
							BasicFactory.put(json, "cancelSelectBar", "null");
						}else{
							BasicFactory.put(json, "selectBar", dateList.get(row.get(0).intValue()));
						}

						break;
					}else if (event.equals("MouseMoved")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						json = BasicFactory.createJSONObject();

						Integer barIndex = row.get(0).intValue();
						if(selectBarValue != null && selectBarValue.trim().equals(dateList.get(barIndex))){
							BasicFactory.put(json, "unactivatedHover", "null");
						}else{
							BasicFactory.put(json, "hoverBar", dateList.get(row.get(0).intValue()));
						}

						break;
					}
				}
			}
		}
		// When no bar was hit, a move sends unactivatedHover, and a click with an active selection
		// cancels it and sends the old label.
		if (json == null) {
			if (event.equals("MouseMoved")) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}

			if (event.equals("MouseClicked") && selectBarValue != null) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
				selectBarValue = null;
			}
		}

		// A key release cancels any selection whatever the items, replacing any message built
		// above.
		if (event.equals("KeyReleased") && selectBarValue != null) {
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
			selectBarValue = null;
		}
		return json;
	}

	/**
	 * Follows the same message rules as getCyclicEventData, but names a bar by "start~end" built
	 * from row columns 0 and 1, e.g. "8.0~10.0". processDateRows later splits this same form.
	 */
	private JSONObject getDateEventData(String event, SceneItem[] items) {
		JSONObject json = null;
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					if (event.equals("MouseClicked")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						// The range needs both start and end columns, so shorter rows are
						// rejected.
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : '" + row.size()
							        + "' in StatsJSON!");
						}
						json = BasicFactory.createJSONObject();
						String valueRange = row.get(0).doubleValue() + "~" + row.get(1).doubleValue();
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							selectBarValue = null;
							BasicFactory.put(json, "cancelSelectBar", "null");
						} else {
							BasicFactory.put(json, "selectBar", valueRange);
						}
						break;
					}else if (event.equals("MouseMoved")) {
						// Hover uses the same first-row lookup and range string as a click, so it
						// can be compared with the stored selection.
						int r = sceneItem.getRows()[0];
						List<Number> row = this.rows.get(r);
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : '" + row.size()
							        + "' in StatsJSON!");
						}
						json = BasicFactory.createJSONObject();
						String valueRange = row.get(0).doubleValue() + "~" + row.get(1).doubleValue();
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							BasicFactory.put(json, "unactivatedHover", "null");
						} else {
							BasicFactory.put(json, "hoverBar", valueRange);
						}
						break;
					}
				}
			}
		}
		// When no bar was hit, a move sends unactivatedHover, and a click with an active selection
		// cancels it and sends the old range.
		if (json == null) {
			if (event.equals("MouseMoved")) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}

			if (event.equals("MouseClicked") && selectBarValue != null) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
				selectBarValue = null;
			}
		}
		// A key release cancels any selection whatever the items, replacing any message built
		// above.
		if (event.equals("KeyReleased") && selectBarValue != null) {
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "cancelSelectBar", selectBarValue.toString());
			selectBarValue = null;
		}
		return json;
	}

}
