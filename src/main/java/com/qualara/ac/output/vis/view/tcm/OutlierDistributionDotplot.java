/*
 * Turns a template's outlier data into field definitions and rows for a dot plot, and turns mouse
 * events on the dots back into interaction JSON. processData reads the first template data set and
 * loads series names and keys from its third field. It then replays earlier interactions from the
 * param, which set the time range, the selected and hovered dot and the chart width. Finally it
 * builds fields and rows in a date-time mode or a string (cyclic) mode, chosen by the first
 * field's type. Columns 0 and 6 of each row are read back by the event handlers, and selectedDot,
 * hoveredDot and selectTimeRange carry state from one call to the next.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.vis.common.view.tcm.common.Outlier;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dotplot
 *
 */
public class OutlierDistributionDotplot extends ViewDataDriver {

	/**
	 * Each row has seven columns, in the order both row builders add them: time or cyclic index, x
	 * coordinate, outlier value, stacking index, outline color code, radius and series index.
	 */
	private List<List<Number>> rows;

	/**
	 * Seven field definitions, one per row column and in the same order, so fValues labels the
	 * radius column and fSeries the series index column.
	 */
	private List<OutPutDataProviderField> fields;

	/**
	 * Bucket width on the time axis, or -1 when the field spec gives none. A selected range sets
	 * it to a tenth of the range's span, so 0~100 gives 10.
	 */
	private double granularityValue = -1;
	/**
	 * Written unchanged into column 5 of every row.
	 */
	private final double circleRadius = 0.01;
	/**
	 * Display names come from category column 0 of the third field and keys from column 1, and
	 * both lists are indexed by the series index stored in each row.
	 */
	private List<String> seriesList;
	private List<String> seriesKeyList;
	/**
	 * In date mode this holds "start~end"; in cyclic mode it is compared with a category label. It
	 * keeps its value between calls unless an interaction replaces or cancels it.
	 */
	private String selectTimeRange;

	private Outlier selectedDot = null;
	private Outlier hoveredDot = null;

	private String dataType;
	private List<String> cyclicList;
	private Double chartWidth;
	/**
	 * Axis bounds used for snapping dots to slots. A null bound makes getPositionPerChartSize
	 * return null, and the raw time is then used as the x coordinate.
	 */
	private Double min;
	private Double max;
	/**
	 * Width of one dot slot in chart units. With the default width of 500 this gives 500 / 20 = 25
	 * slots.
	 */
	private final double circleSize = 20;

	/**
	 * Integer codes written into the outline column: black for plain dots, blue for the hovered
	 * dot and green for the selected dot.
	 */
	private static final Map<ColorEnum, Integer> DOT_OUTLINE_COLOR = new HashMap<ColorEnum, Integer>();
	static {
		DOT_OUTLINE_COLOR.put(ColorEnum.black, 0);
		DOT_OUTLINE_COLOR.put(ColorEnum.blue, 1);
		DOT_OUTLINE_COLOR.put(ColorEnum.green, 2);
	}

	public OutlierDistributionDotplot() {

	}

	/**
	 * Returns the rows built by the last processData call, or null before the first call.
	 */
	public List<List<Number>> getRows() {
		return rows;
	}

	public List<OutPutDataProviderField> getFields() {

		return fields;

	}

	/**
	 * The order of these steps matters. Series keys must exist before interactions are matched to
	 * a series index, and the range and selection must be known before fields set min, max and
	 * granularity. Rows must come last because they read those bounds and cyclicList.
	 */
	@Override
	public void processData(String sourceID, Object param) {

		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;

		JSONArray dataValues = (JSONArray) templateDataArray[0].values;

		dataType = dataFields[0].type;

		getSeriesInfo(dataFields);
		actionProcess(param);
		processFields(dataFields);
		processRows(dataValues);

	}

	/**
	 * Both lists are read from the third data field, which is expected to be the series field.
	 */
	private void getSeriesInfo(TemplateFieldSpec[] dataFields) {

		seriesList = getFieldCatAsStringList(dataModelProvider, dataFields[2], 0, true, true);
		seriesKeyList = getFieldCatAsStringList(dataModelProvider, dataFields[2], 1, true, true);

	}

	/**
	 * Reads the interactions in list order, so a later entry overrides an earlier one. If the list
	 * is empty or missing, the stored range and dots keep their values from the previous call. The
	 * chart width is reset to 500 on every call and replaced by size.width when one is given.
	 */
	private void actionProcess(Object param) {

		Object objSetTimeRange = null;

		JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");

		if (BasicFactory.getJSONArraySize(interactions) > 0) {

			l1: for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {

				JSONObject objAction = (JSONObject) BasicFactory.getArrayItem(interactions, i);
				JSONObject actionInfo = (JSONObject) BasicFactory.getItem(objAction, "param");
				if (actionInfo != null) {

					// A cancel clears both the stored range and any range set earlier in the same
					// list, while a later setRange sets it again. The last of the two therefore
					// wins.
					if (BasicFactory.containsKey(actionInfo, "cancelSetRange")) {
						selectTimeRange = null;
						objSetTimeRange = null;
					} else if (BasicFactory.containsKey(actionInfo, "setRange")) {
						objSetTimeRange = BasicFactory.getItem(actionInfo, "setRange");
					}

					String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));
					// Only the exact type dateTime stores the outlier as a number. Any other type,
					// null included, stores it as a string label.
					if ("dateTime".equals(dataType)) {

						if ("selectOutlier".equals(type)) {
							selectedDot = new Outlier();
							selectedDot
									.setDate(parseObjectAsDouble(BasicFactory.getItem(actionInfo, "outlier")));
							String seriesKeyName = parseObjectAsString(BasicFactory.getItem(actionInfo,
									"seriesName"));
							// Finds the series by its trimmed key. The first matching key ends the
							// search, and if no key matches, no series index is set on the new
							// dot.
							for (int si = 0; si < seriesKeyList.size(); si++) {
								if (seriesKeyList.get(si).trim().equals(seriesKeyName.trim())) {
									selectedDot.setSeriesIndex(si);
									continue l1;
								}
							}

						} else if ("hoverOutlier".equals(type)) {
							hoveredDot = new Outlier();
							hoveredDot.setDate(parseObjectAsDouble(BasicFactory.getItem(actionInfo, "outlier")));
							String seriesKeyName = parseObjectAsString(BasicFactory.getItem(actionInfo,
									"seriesName"));
							for (int si = 0; si < seriesKeyList.size(); si++) {
								if (seriesKeyList.get(si).trim().equals(seriesKeyName.trim())) {
									hoveredDot.setSeriesIndex(si);
									break;
								}
							}
						}

					} else {

						if ("selectOutlier".equals(type)) {
							selectedDot = new Outlier();
							selectedDot.setCyclicDate(parseObjectAsString(BasicFactory.getItem(actionInfo,
									"outlier")));
							String seriesKeyName = parseObjectAsString(BasicFactory.getItem(actionInfo,
									"seriesName"));
							for (int si = 0; si < seriesKeyList.size(); si++) {
								if (seriesKeyList.get(si).trim().equals(seriesKeyName.trim())) {
									selectedDot.setSeriesIndex(si);
									continue l1;
								}
							}

						} else if ("hoverOutlier".equals(type)) {
							hoveredDot = new Outlier();
							hoveredDot.setCyclicDate(parseObjectAsString(BasicFactory.getItem(actionInfo,
									"outlier")));

							String seriesKeyName = parseObjectAsString(BasicFactory.getItem(actionInfo,
									"seriesName"));
							for (int si = 0; si < seriesKeyList.size(); si++) {
								if (seriesKeyList.get(si).trim().equals(seriesKeyName.trim())) {
									hoveredDot.setSeriesIndex(si);
									break;
								}
							}
						}

					}

				}
			}

			// The range is applied after the whole list has been read, so it reflects the last
			// setRange or cancel. It is left unchanged when neither appears.
			if (objSetTimeRange != null) {
				selectTimeRange = objSetTimeRange.toString();
			}
		}

		chartWidth = Double.valueOf(500);
		JSONObject chartSize = (JSONObject) BasicFactory.getItem(param, "size");
		if (chartSize != null) {
			Object width = BasicFactory.getItem(chartSize, "width");
			if (width != null) {
				chartWidth = parseObjectAsDouble(width);
			}
		}
	}

	/**
	 * "String" builds cyclic fields and "dateTime" builds date fields. A null type builds date
	 * fields and is then recorded as dateTime, so rows and events also use date mode. Any other
	 * type leaves the fields from the previous call in place.
	 */
	private void processFields(TemplateFieldSpec[] dataFields) {

		if (dataType != null) {
			if ("String".equals(dataType)) {
				processCyclicFields(dataFields);
			} else if ("dateTime".equals(dataType)) {
				processDateFields(dataFields);
			}
		} else {
			processDateFields(dataFields);
			dataType = "dateTime";
		}
	}

	/**
	 * A selected range sets min, max and a granularity of one tenth of the span. Otherwise they
	 * come from the first field's spec and may stay null or -1. The unit defaults to "timestamp",
	 * and dataFields[0].format must be present because its pattern and time zone are read.
	 */
	private void processDateFields(TemplateFieldSpec[] dataFields) {

		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		if (selectTimeRange != null) {

			// Expects exactly two parts around "~". Each part is trimmed and parsed as a number.
			String[] valueRange = selectTimeRange.split("~");

			Double startValue = BasicFactory.parseDouble(valueRange[0].trim());
			Double endValue = BasicFactory.parseDouble(valueRange[1].trim());

			granularityValue = (endValue - startValue) / 10;

			min = startValue;
			max = endValue;

		} else {

			Object objTemp = dataFields[0].granularity;
			granularityValue = objTemp == null ? -1 : BasicFactory.parseDouble(objTemp.toString());

			min = dataFields[0].min == null ? null : Double.valueOf(BasicFactory.parseDouble(dataFields[0].min.toString()));
			max = dataFields[0].max == null ? null : Double.valueOf(BasicFactory.parseDouble(dataFields[0].max.toString()));

		}

		String timeType = dataFields[0].unit;
		if (timeType == null || timeType.isEmpty())
			timeType = "timestamp";
		String datePattern = dataFields[0].format.datePattern;
		String timeZone = dataFields[0].format.timeZone;

		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		fX.setLabel("dateOfOutliers");
		fX.setUnit(timeType);
		fX.setDatePattern(datePattern);
		fX.setTimeZone(timeZone);

		OutPutDataProviderField fxPoint = new OutPutDataProviderField("fxPoint");
		fxPoint.setLabel("x coordinate for the dot");
		fxPoint.setUnit(timeType);
		fxPoint.setDatePattern(datePattern);
		fxPoint.setTimeZone(timeZone);

		OutPutDataProviderField fOutlierValue = new OutPutDataProviderField("fOutlierValue");
		fOutlierValue.setLabel("valueOfOutlier");
		fOutlierValue.setNumericPattern("#.##");
		fOutlierValue.setScientificPattern("#.##E0");
		// Passes 0.01 and 1000000 as the lower and upper bounds of the scientific setting on the
		// outlier value field.
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fOutlierValue.setScientific(scientific);

		OutPutDataProviderField fIndex = new OutPutDataProviderField("fIndex");
		fIndex.setLabel("index");

		OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
		fColor.setLabel("Color");

		OutPutDataProviderField fFrequency = new OutPutDataProviderField("fValues");
		fFrequency.setLabel("yAxisOfOutlier");

		OutPutDataProviderField fTarget = new OutPutDataProviderField("fSeries");
		fTarget.setLabel("SeriesName");
		fTarget.setCategories(seriesList.toArray(new String[0]));

		tempFields.add(fX);
		tempFields.add(fxPoint);
		tempFields.add(fOutlierValue);
		tempFields.add(fIndex);
		tempFields.add(fColor);
		tempFields.add(fFrequency);
		tempFields.add(fTarget);

		fields = tempFields;

	}

	/**
	 * The x fields take their categories from the first field's column 0, and min and max are set
	 * to 0 and the category count. Cyclic rows store the category index directly rather than a
	 * snapped coordinate.
	 */
	private void processCyclicFields(TemplateFieldSpec[] dataFields) {

		cyclicList = getFieldCatAsStringList(dataModelProvider, dataFields[0], 0);

		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		fX.setLabel("dateOfOutliers");
		fX.setCategories(cyclicList.toArray(new String[0]));

		OutPutDataProviderField fxPoint = new OutPutDataProviderField("fxPoint");
		fxPoint.setLabel("x coordinate of dot");
		fxPoint.setCategories(cyclicList.toArray(new String[0]));

		min = 0d;
		max = (double) cyclicList.size();

		OutPutDataProviderField fOutlierValue = new OutPutDataProviderField("fOutlierValue");
		fOutlierValue.setLabel("valueOfOutlier");
		fOutlierValue.setNumericPattern("#.##");
		fOutlierValue.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fOutlierValue.setScientific(scientific);

		OutPutDataProviderField fIndex = new OutPutDataProviderField("fIndex");
		fIndex.setLabel("index");

		OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
		fColor.setLabel("Color");

		OutPutDataProviderField fFrequency = new OutPutDataProviderField("fValues");
		fFrequency.setLabel("yAxisOfOutlier");

		OutPutDataProviderField fTarget = new OutPutDataProviderField("fSeries");
		fTarget.setLabel("SeriesName");
		fTarget.setCategories(seriesList.toArray(new String[0]));

		tempFields.add(fX);
		tempFields.add(fxPoint);
		tempFields.add(fOutlierValue);
		tempFields.add(fIndex);
		tempFields.add(fColor);
		tempFields.add(fFrequency);
		tempFields.add(fTarget);

		fields = tempFields;

	}

	/**
	 * Only "String" builds cyclic rows; every other type, null included, builds date rows.
	 */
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
	 * Builds one row per data value, snapping each time to a slot center and counting how many
	 * dots share that center. The count gives each dot its stacking position.
	 */
	private void processDateRows(JSONArray dataValues) {

		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {

			// code for find out the index of outlier per time position
			Double startTime = null;
			Double endTime = null;
			// The lower bound is moved back by one granularity step and the upper bound is
			// exclusive. With range 100~200 and granularity 10, a time is kept only if it lies in
			// [90, 200).
			if (selectTimeRange != null) {
				String[] valueRange = selectTimeRange.split("~");
				startTime = BasicFactory.parseDouble(valueRange[0].trim()) - granularityValue;
				endTime = BasicFactory.parseDouble(valueRange[1].trim());
			}

			Map<Double, Integer> qualityMap = new HashMap<Double, Integer>();
			for (int i = 0; i < valueSize; i++) {
				List<Number> tempRow = new ArrayList<Number>();
				double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));
				if (selectTimeRange != null) {

					if (time < startTime || time >= endTime) {
						continue;
					}
				}

				// time
				tempRow.add(time);

				// xValue
				Double xCoordinate = getXCoordinate(time);
				// When no snapped position exists because bounds are missing or the time lies
				// outside them, the dot is placed at its raw time.
				if (xCoordinate == null) {
					xCoordinate = time;
				}
				tempRow.add(xCoordinate);

				// outlier value
				Double outlierValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1));
				// Rows with a NaN outlier value are dropped here, before they reach the stacking
				// map, so they use up no stacking index.
				if (Double.isNaN(outlierValue)) {
					continue;
				}
				tempRow.add(outlierValue);

				// index position of the outlier
				int indexCount = 0;
				// The first dot at an x coordinate gets 0 and the next gets 1. Because the key is
				// the snapped coordinate, dots with different times that snap to the same slot
				// stack on each other.
				if (qualityMap.containsKey(xCoordinate)) {
					indexCount = qualityMap.get(xCoordinate) + 1;
				}
				qualityMap.put(xCoordinate, indexCount);
				tempRow.add(indexCount);

				// outline of dot
				int targetIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 2));
				// Selection takes precedence over hover. The date is matched with Double.equals
				// against the exact time, so both the series index and the time must be identical.
				if (selectedDot != null && selectedDot.getSeriesIndex().equals(targetIndex) && selectedDot.getDate().equals(time)) {
					tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.green));
				} else if (hoveredDot != null && hoveredDot.getSeriesIndex().equals(targetIndex) && hoveredDot.getDate().equals(time)) {
					tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.blue));
				} else {
					tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.black));
				}

				// radius of dot
				tempRow.add(circleRadius);

				// series index
				tempRow.add(targetIndex);

				// add the row to the rows
				tempRows.add(tempRow);

			}

		}

		rows = tempRows;

	}

	/**
	 * First snaps the value to the center of a chart-width slot, then lets getPositionPerRange
	 * move it back one slot if that center lies past the value's granularity bucket.
	 */
	private Double getXCoordinate(double value) {

		Double ret = getPositionPerChartSize(value, false);
		if (ret == null) {
			return null;
		}

		ret = getPositionPerRange(value, ret);

		return ret;
	}

	/**
	 * The boundary is the smallest bucket edge at or above the value. With min 0 and granularity
	 * 10, a value of 23 gives 2.3, rounded up to 3, so the edge is 30. If the slot center lies
	 * past that edge, the position is recomputed one slot earlier.
	 */
	private Double getPositionPerRange(double value, Double adjustedValue) {

		double ret = adjustedValue;
		Double originalIndex = (value - min) / granularityValue;
		int rangeIndex = (int) Math.floor(originalIndex);
		if (rangeIndex < originalIndex) {
			rangeIndex = rangeIndex + 1;
		}
		if (ret > (rangeIndex * granularityValue + min)) {
			ret = getPositionPerChartSize(value, true);
		}
		return ret;
	}

	/**
	 * Splits [min, max] into chartWidth / circleSize slots and returns the center of the slot
	 * nearest to the value. With width 500, min 0 and max 100 there are 25 slots of 4, so 23 gives
	 * round(5.75) = 6 and a center of 2 + 24 = 26. With the range adjustment, 30 gives slot 8 at
	 * 34; that lies past edge 30, so slot 7 at 30 is used instead.
	 */
	private Double getPositionPerChartSize(double value, boolean isRangeAdjusted) {
		if (min == null || max == null || max <= min) {
			return null;
		}

		Integer maxPointsNum = (int) Math.round((double) chartWidth / circleSize);
		// Widths below 10 round down to zero slots, so at least one slot is kept to avoid dividing
		// by zero.
		maxPointsNum = maxPointsNum == 0 ? 1 : maxPointsNum;

		// get the length of mapping to one outlier
		Double pointValue = (max - min) / maxPointsNum;

		int orderIndex = (int) Math.round((value - min) / pointValue);

		// Values below min round to a negative slot, and values above max have no slot; both
		// return null.
		if (orderIndex < 0 || max < value) {
			return null;
		}

		// when the time range is smaller than unit time, the end value should be count in the last bar
		orderIndex = orderIndex == maxPointsNum ? orderIndex - 1 : orderIndex;

		// if the range is adjusted, move back one slot
		if (isRangeAdjusted) {
			orderIndex = orderIndex - 1 < 0 ? 0 : --orderIndex;
		}

		// the position is the middle of the slot
		Double ret = min + pointValue / 2 + orderIndex * pointValue;

		// the position should be smaller than the max
		if (ret >= max) {
			// Keeps the center strictly below max by stepping back one slot.
			ret = min + pointValue / 2 + (orderIndex - 1) * pointValue;
		}

		return ret;
	}

	/**
	 * Column 0 holds the category index, which is used both as time and as x. The stacking index
	 * is counted per category, and outlier values are not checked for NaN here.
	 */
	private void processCyclicRows(JSONArray dataValues) {

		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {

			// code for find out the index of outlier per time position
			Map<Integer, Integer> qualityMap = new HashMap<Integer, Integer>();
			for (int i = 0; i < valueSize; i++) {
				List<Number> tempRow = new ArrayList<Number>();

				Integer cyclicIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 0));
				// In cyclic mode the range is a category label, so only rows of that one category
				// are kept while it is set.
				if (selectTimeRange == null || selectTimeRange.equals(cyclicList.get(cyclicIndex))) {

					// time
					tempRow.add(cyclicIndex);

					// xValue
					tempRow.add(cyclicIndex);

					// outlier value
					tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1)));

					// index position of the outlier
					int indexCount = 0;
					if (qualityMap.containsKey(cyclicIndex)) {
						indexCount = qualityMap.get(cyclicIndex) + 1;
					}
					qualityMap.put(cyclicIndex, indexCount);
					tempRow.add(indexCount);

					// outline of dot
					int targetIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 2));
					if (selectedDot != null && selectedDot.getSeriesIndex().equals(targetIndex)
							&& selectedDot.getCyclicDate().equals(cyclicList.get(cyclicIndex))) {
						tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.green));
					} else if (hoveredDot != null && hoveredDot.getSeriesIndex().equals(targetIndex)
							&& hoveredDot.getCyclicDate().equals(cyclicList.get(cyclicIndex))) {
						tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.blue));
					} else {
						tempRow.add(DOT_OUTLINE_COLOR.get(ColorEnum.black));
					}

					// radius of dot
					tempRow.add(circleRadius);

					// series index
					tempRow.add(targetIndex);

					// add the row to the rows
					tempRows.add(tempRow);
				}

			}

		}

		rows = tempRows;

	}

	/**
	 * The hover is cleared on every event, so a hover outline appears only when the next
	 * interaction list supplies one. When a mouse move hits no dot, an unactivatedHover message is
	 * returned that keeps the current range. Other events that hit no dot return null data.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {

		JSONObject json = null;
		hoveredDot = null;

		if (dataType != null) {
			if ("String".equals(dataType)) {

				json = getCyclicEventData(event, items);
			} else if ("dateTime".equals(dataType)) {
				json = getDateEventData(event, items);
			}
		} else {
			json = getDateEventData(event, items);
		}

		// unactivated hover event
		if (event.equals("MouseMoved") && json == null) {
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "type", "unactivatedHover");
			if (selectTimeRange != null) {
				BasicFactory.put(json, "setRange", selectTimeRange);
			}
		}

		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		return result;

	}

	/**
	 * Handles only the first scene item of type element and only the first row it covers, which
	 * indexes into the rows from the last processData call. Each message repeats the current range
	 * so that the next actionProcess keeps it.
	 */
	private JSONObject getDateEventData(String event, SceneItem[] items) {

		JSONObject json = null;

		if (items != null) {

			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					if (event.trim().equals("MouseClicked")) {

						int r = sceneItem.getRows()[0];

						List<Number> row = rows.get(r);
						Integer seriesIndex = row.get(6).intValue();
						Double date = row.get(0).doubleValue();

						json = BasicFactory.createJSONObject();
						if (selectTimeRange != null) {
							BasicFactory.put(json, "setRange", selectTimeRange);
						}

						// clicked dot is the selected one
						if (selectedDot != null && selectedDot.getDate().equals(date) && selectedDot.getSeriesIndex().equals(seriesIndex)) {
							// cancel the selection
							selectedDot = null;
							BasicFactory.put(json, "type", "cancelSelectOutlier");
							return json;
						} else {
							// select the clicked dot
							BasicFactory.put(json, "type", "selectOutlier");
							BasicFactory.put(json, "outlier", date);
							BasicFactory.put(json, "seriesName", seriesKeyList.get(seriesIndex));

							return json;
						}

					} else if (event.trim().equals("MouseMoved")) {

						int r = sceneItem.getRows()[0];

						List<Number> row = rows.get(r);

						json = BasicFactory.createJSONObject();
						Integer seriesIndex = row.get(6).intValue();
						Double date = row.get(0).doubleValue();
						if (selectTimeRange != null) {
							BasicFactory.put(json, "setRange", selectTimeRange);
						}

						// hovered dot is the selected one
						if (selectedDot != null && selectedDot.getDate().equals(date) && selectedDot.getSeriesIndex().equals(seriesIndex)) {

							// no hover on the selected dot
							BasicFactory.put(json, "type", "unactivatedHover");
							return json;
						} else {
							// hover the dot
							BasicFactory.put(json, "type", "hoverOutlier");
							BasicFactory.put(json, "outlier", date);
							BasicFactory.put(json, "seriesName", seriesKeyList.get(seriesIndex));

							return json;
						}

					}
				}
			}
		}

		return json;
	}

	/**
	 * Works like the date handler, but column 0 holds a category index. The outlier is sent as the
	 * category label, which actionProcess stores as a cyclic date and processCyclicRows compares
	 * against cyclicList.
	 */
	private JSONObject getCyclicEventData(String event, SceneItem[] items) {

		JSONObject json = null;

		if (items != null) {

			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					if (event.trim().equals("MouseClicked")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = rows.get(r);
						Integer seriesIndex = row.get(6).intValue();
						Integer date = row.get(0).intValue();

						json = BasicFactory.createJSONObject();
						if (selectTimeRange != null) {
							BasicFactory.put(json, "setRange", selectTimeRange);
						}
						// clicked dot is the selected one
						if (selectedDot != null && selectedDot.getCyclicDate().equals(cyclicList.get(date))
								&& selectedDot.getSeriesIndex().equals(seriesIndex)) {

							// cancel the selection
							selectedDot = null;
							BasicFactory.put(json, "type", "cancelSelectOutlier");
							return json;
						} else {
							// select the clicked dot
							BasicFactory.put(json, "type", "selectOutlier");
							BasicFactory.put(json, "outlier", cyclicList.get(date));
							BasicFactory.put(json, "seriesName", seriesKeyList.get(seriesIndex));

							return json;
						}
					} else if (event.trim().equals("MouseMoved")) {

						int r = sceneItem.getRows()[0];

						List<Number> row = rows.get(r);

						json = BasicFactory.createJSONObject();
						if (selectTimeRange != null) {
							BasicFactory.put(json, "setRange", selectTimeRange);
						}
						Integer seriesIndex = row.get(6).intValue();
						Integer cyclicIndex = row.get(0).intValue();

						// hovered dot is the selected one
						if (selectedDot != null && selectedDot.getCyclicDate().equals(cyclicList.get(cyclicIndex))
								&& selectedDot.getSeriesIndex().equals(seriesIndex)) {

							// no hover on the selected dot
							BasicFactory.put(json, "type", "unactivatedHover");
							return json;
						} else {
							// hover the dot
							BasicFactory.put(json, "type", "hoverOutlier");
							BasicFactory.put(json, "outlier", cyclicList.get(cyclicIndex));
							BasicFactory.put(json, "seriesName", seriesKeyList.get(seriesIndex));

							return json;
						}

					}
				}
			}
		}

		return json;
	}

	/**
	 * Returns false unconditionally.
	 */
	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}
}
