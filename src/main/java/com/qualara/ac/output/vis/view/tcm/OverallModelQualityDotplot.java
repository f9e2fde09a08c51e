/*
 * Builds the rows and field descriptions for a dot plot of one numeric quality value per target,
 * where dots that land on the same horizontal slot get increasing stacking indexes and the
 * selected or hovered target is recolored. processData runs four steps in order: it reads the
 * target categories, applies pending interactions (range, selection, hover, chart width), builds
 * the fields, then builds the rows, and each step reads state the step before it set.
 * getXCoordinate snaps each value to the center of a slot sized from the chart width, then keeps
 * it inside the value's granularity bin. getEventRawData turns mouse moves over dots into payloads
 * that use the same keys actionProcess reads.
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

public class OverallModelQualityDotplot extends ViewDataDriver {

	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	/**
	 * Bin width of the value axis; processFields sets it from the selected range or from the first
	 * template field, and the row filter and getPositionPerRange read it.
	 */
	private double granularityValue = -1;
	/**
	 * Written into column 4 of every row; the field at that position is labelled Frequency.
	 */
	private final double circleRadius = 0.01;
	/**
	 * Holds positions in targetKeyList, not in rows; processRows compares it with the target index
	 * it writes to column 5 of each row.
	 */
	private Integer selectedDot = null;
	private Integer hoveredDot = null;
	private List<String> targetsList;
	private List<String> targetKeyList;
	/**
	 * Range text of the form "start~end", as sent in a setRange interaction; when set, it replaces
	 * the axis limits and narrows which values become rows.
	 */
	private String selectQualityRange = null;
	/**
	 * Pixel width that decides how many horizontal slots fit; it defaults to 500 when the
	 * interaction parameters carry no size.
	 */
	private Double chartWidth;
	/**
	 * Axis limits that every position calculation measures against; processFields must set them
	 * before getXCoordinate runs.
	 */
	private Double min;
	private Double max;
	private final double circleSize = 20;

	/**
	 * Codes written to the dot color column: green for the selected target, blue for the hovered
	 * one, black for any other.
	 */
	private static final Map<ColorEnum, Integer> DOT_COLOR = new HashMap<ColorEnum, Integer>();
	static {
		DOT_COLOR.put(ColorEnum.black, 0);
		DOT_COLOR.put(ColorEnum.blue, 1);
		DOT_COLOR.put(ColorEnum.green, 2);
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
	public void processData(String sourceID, Object param) {

		// Only the first template dataset is used: field 0 describes the quality value and field 1
		// the targets.
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;

		// Order matters: target keys must exist before interactions are matched against them, and
		// the range and chart width that actionProcess sets feed both processFields and
		// processRows.
		getTargetInfo(dataFields);
		actionProcess(param);
		processFields(dataFields);
		processRows(dataValues);
	}

	private void getTargetInfo(TemplateFieldSpec[] dataFields) {

		// Category list 0 becomes the fTarget categories, while list 1 holds the keys that
		// interactions name and that hover payloads send back; the target number stored in each
		// row indexes both.
		targetsList = getFieldCatAsStringList(dataModelProvider, dataFields[1], 0, true, true);
		targetKeyList = getFieldCatAsStringList(dataModelProvider, dataFields[1], 1, true, false);

	}

	private void actionProcess(Object param) {

		JSONObject objAction;
		JSONObject objParam;
		Object objqualityRange = null;

		JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
		if (BasicFactory.getJSONArraySize(interactions) > 0) {

			// Interactions are applied in turn, so a later entry overrides an earlier one; a
			// cancelSetRange clears both the stored range and one still pending.
			for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {

				objAction = (JSONObject) BasicFactory.getArrayItem(interactions, i);
				objParam = (JSONObject) BasicFactory.getItem(objAction, "param");
				if (objParam != null) {

					if (BasicFactory.containsKey(objParam, "cancelSetRange")) {
						selectQualityRange = null;
						objqualityRange = null;
					} else if (BasicFactory.containsKey(objParam, "setRange")) {
						objqualityRange = BasicFactory.getItem(objParam, "setRange");
					}

					if (BasicFactory.containsKey(objParam, "selectTarget")) {
						String target = parseObjectAsString(BasicFactory.getItem(objParam, "selectTarget"));
						if (target != null) {

							// Keys are compared after trimming both sides; a key with no match
							// leaves the previous selection in place.
							for (int index = 0; index < targetKeyList.size(); index++) {
								if (target.trim().equals(targetKeyList.get(index).trim())) {
									selectedDot = index;
									break;
								}
							}
						}
					} else if (BasicFactory.containsKey(objParam, "hoverTarget")) {
						String target = parseObjectAsString(BasicFactory.getItem(objParam, "hoverTarget"));
						if (target != null) {

							for (int index = 0; index < targetKeyList.size(); index++) {
								if (target.trim().equals(targetKeyList.get(index).trim())) {
									hoveredDot = index;
									break;
								}
							}
						}
					}
				}
			}
			// The range is stored only after the loop, so a setRange anywhere in the list takes
			// effect unless a later entry cancels it.
			if (objqualityRange != null) {
				selectQualityRange = objqualityRange.toString();
			}
		}

		// get chart width
		chartWidth = 500.0;
		JSONObject objSize = (JSONObject) BasicFactory.getItem(param, "size");
		if (objSize != null) {
			Object width = BasicFactory.getItem(objSize, "width");
			if (width != null) {
				chartWidth = parseObjectAsDouble(width);
			}
		}

	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}

	private void processFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		Object objTemp;

		if (selectQualityRange != null) {

			// With a selected range such as "0.2~0.7", the axis runs from 0.2 to 0.7 and the bin
			// width becomes a tenth of that span, 0.05.
			String[] valueRange = selectQualityRange.split("~");
			Double startValue = BasicFactory.parseDouble(valueRange[0].trim());
			Double endValue = BasicFactory.parseDouble(valueRange[1].trim());
			granularityValue = (endValue - startValue) / 10;
			min = startValue;
			max = endValue;

		} else {
			// Without a range, the first field's own granularity, min and max apply, with 0.1, 0.0
			// and 1.0 as fallbacks.
			objTemp = dataFields[0].granularity;
			granularityValue = objTemp == null ? 0.1 : BasicFactory.parseDouble(objTemp.toString());
			min = dataFields[0].min == null ? 0.0 : BasicFactory.parseDouble(dataFields[0].min.toString());
			max = dataFields[0].max == null ? 1.0 : BasicFactory.parseDouble(dataFields[0].max.toString());
		}

		// fX
		OutPutDataProviderField fRMSPE = new OutPutDataProviderField("fX");
		fRMSPE.setLabel("RMSPE");
		fRMSPE.setGranularity(granularityValue);
		fRMSPE.setNumericPattern("#.##");
		fRMSPE.setScientificPattern("#.##E0");

		// The same scientific limits object is handed to both fX and fxPoint.
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fRMSPE.setScientific(scientific);

		// fxPoint
		OutPutDataProviderField fxPoint = new OutPutDataProviderField("fxPoint");
		fxPoint.setLabel("x coordinate");
		fxPoint.setGranularity(granularityValue);
		fxPoint.setNumericPattern("#.##");
		fxPoint.setScientificPattern("#.##E0");
		fxPoint.setScientific(scientific);

		// fCircleIndex
		OutPutDataProviderField fCircleIndex = new OutPutDataProviderField("fCircleIndex");
		fCircleIndex.setLabel("fCircleIndex");

		// fColor
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
		fColor.setLabel("Color");

		// fValues
		OutPutDataProviderField fFrequency = new OutPutDataProviderField("fValues");
		fFrequency.setLabel("Frequency");

		// fTarget
		OutPutDataProviderField fTarget = new OutPutDataProviderField("fTarget");
		fTarget.setLabel("TargetName");
		fTarget.setCategories(targetsList.toArray(new String[0]));

		// Field order must match the column order processRows writes: value, x position, stacking
		// index, dot color, radius, target index.
		tempFields.add(fRMSPE);
		tempFields.add(fxPoint);
		tempFields.add(fCircleIndex);
		tempFields.add(fColor);

		tempFields.add(fFrequency);

		tempFields.add(fTarget);

		fields = tempFields;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void processRows(JSONArray dataValues) {

		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		List<Number> tempRow;

		Map qualityMap;
		Double Value;
		Double xCoordinate;
		int color;

		if (valueSize > 0) {
			// Only the first row's width is checked; each row must hold the value in column 0 and
			// the target index in column 1.
			JSONArray arraydata = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
			int rowSize = BasicFactory.getJSONArraySize(arraydata);

			if (rowSize != 2) {
				throw new IllegalArgumentException(" Invalid row size : '" + rowSize + "' in StatsJSON!");
			}

			Double startValue = null;
			Double endValue = null;
			if (selectQualityRange != null) {
				String[] valueRange = selectQualityRange.split("~");
				// The lower bound is widened by one bin, so for "0.2~0.7" with bin 0.05 only
				// values with 0.15 <= value < 0.7 become rows.
				startValue = BasicFactory.parseDouble(valueRange[0].trim()) - granularityValue;
				endValue = BasicFactory.parseDouble(valueRange[1].trim());
			}

			qualityMap = new HashMap();
			for (int i = 0; i < valueSize; i++) {

				tempRow = new ArrayList<Number>();

				Value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));
				if (Double.isNaN(Value) || (selectQualityRange != null && (Value < startValue || Value >= endValue))) {
					continue;
				}
				tempRow.add(Value);
				// Values above max, or far enough below min to round to a negative slot, get no
				// slot and keep their raw value as x position.
				xCoordinate = getXCoordinate((double) Value);
				if (xCoordinate == null) {
					xCoordinate = Value;
				}
				tempRow.add(xCoordinate);

				int targetIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 1));

				color = 0;
				// qualityMap counts dots per x position, so the first dot at a position gets index
				// 0, the next 1 and so on.
				if (qualityMap.containsKey(xCoordinate)) {
					color = ((Integer) qualityMap.get(xCoordinate)) + 1;
				}
				qualityMap.put(xCoordinate, color);
				tempRow.add(color);

				// Selection takes precedence over hover when both name the same target.
				if (selectedDot != null && selectedDot.equals(targetIndex)) {

					tempRow.add(DOT_COLOR.get(ColorEnum.green));

				} else if (hoveredDot != null && hoveredDot.equals(targetIndex)) {

					tempRow.add(DOT_COLOR.get(ColorEnum.blue));
				} else {
					tempRow.add(DOT_COLOR.get(ColorEnum.black));
				}
				tempRow.add(circleRadius);
				// fTarget values
				tempRow.add(targetIndex);

				tempRows.add(tempRow);

			}
		}
		rows = tempRows;
	}

	private Double getXCoordinate(double value) {

		// Snaps the value to a slot center, then moves it back one slot if that center crossed the
		// upper edge of the value's granularity bin; returns null when getPositionPerChartSize
		// finds no slot.
		Double ret = getPositionPerChartSize(value, false);

		if (ret == null) {
			return null;
		}

		ret = getPositionPerRange(value, ret);
		return ret;
	}

	private Double getPositionPerRange(double value, double adjustedValue) {
		double ret = adjustedValue;

		// rangeIndex is the ceiling of the bin position, so rangeIndex * granularity + min is the
		// upper edge of the bin holding the value. With min 0, bin 0.1 and value 0.39 the edge is
		// 0.4; the slot center 0.42 lies past it, so the value is recomputed one slot lower, at
		// 0.38.
		Double originalIndex = (value - min) / granularityValue;
		int rangeIndex = (int) Math.floor(originalIndex);
		if (rangeIndex < originalIndex) {
			rangeIndex++;
		}

		if (ret > rangeIndex * granularityValue + min) {
			ret = getPositionPerChartSize(value, true);
		}
		return ret;
	}

	private Double getPositionPerChartSize(double value, boolean isRangeAdjusted) {

		// Slots are about 20 pixels wide: a 500 pixel chart gives 25 slots, and on a 0..1 axis
		// each slot spans 0.04. A value of 0.33 rounds to slot 8, whose center is 0.02 + 8 * 0.04
		// = 0.34.
		int maxPointsNum = (int) Math.round(chartWidth / 20);
		maxPointsNum = maxPointsNum == 0 ? 1 : maxPointsNum;
		Double pointValue = (max - min) / maxPointsNum;
		int orderIndex = (int) Math.round((value - min) / pointValue);

		if (orderIndex < 0 || max < value) {
			return null;
		}
		// Rounding can put the top value on slot maxPointsNum, one past the last slot, so it moves
		// back; the range-adjusted call moves one more slot down, but not below slot 0.
		orderIndex = orderIndex == maxPointsNum ? orderIndex - 1 : orderIndex;
		if (isRangeAdjusted) {
			orderIndex = --orderIndex < 0 ? 0 : orderIndex;
		}
		Double ret = min + pointValue / 2 + orderIndex * pointValue;
		// A center at or beyond max falls back to the previous slot.
		if (ret >= max) {
			ret = min + pointValue / 2 + (orderIndex - 1) * pointValue;
		}
		return ret;
	}

	/**
	 * Handle interactivity generated when the view area is manipulated by the user,
	 * like mouse events.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {

		JSONObject objEventRaw = null;
		// Hover is reset on every event, so it lasts only while the pointer is over a dot.
		hoveredDot = null;

		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element") && event.trim().equals("MouseMoved")) {
					// Only the first row behind the first element item is used; column 5 holds the
					// target index written by processRows.
					int r = sceneItem.getRows()[0];

					List<Number> row = rows.get(r);
					objEventRaw = BasicFactory.createJSONObject();

					Integer seriesIndex = row.get(5).intValue();
					// Hovering over the already selected target does not highlight it; the
					// selected range is sent back with each payload.
					if (selectedDot != null && selectedDot.equals(seriesIndex)) {

						hoveredDot = null;
						if (selectQualityRange != null)
							BasicFactory.put(objEventRaw, "setRange", selectQualityRange);
						BasicFactory.put(objEventRaw, "unactivatedHover", "null");
						break;
					}

					BasicFactory.put(objEventRaw, "hoverTarget", targetKeyList.get(seriesIndex));
					if (selectQualityRange != null)
						BasicFactory.put(objEventRaw, "setRange", selectQualityRange);
					break;

				}

			}
		}

		// A move over no dot clears the hover; other events that hit no dot return a null payload.
		if (event.equals("MouseMoved") && objEventRaw == null) {
			objEventRaw = BasicFactory.createJSONObject();
			if (selectQualityRange != null)
				BasicFactory.put(objEventRaw, "setRange", selectQualityRange);
			BasicFactory.put(objEventRaw, "unactivatedHover", "null");
		}

		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(objEventRaw);
		return result;
	}
}
