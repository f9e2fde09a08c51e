/*
 * Turns the first template data entry of one impact series into field descriptors and numeric rows
 * for a line chart. processFields builds four fields: an x field that is either a category list or
 * a dated axis depending on the first field's type, a formatted y field, a category field from the
 * second template field, and a symbol visibility flag. processRows walks three value arrays of
 * that entry and keeps only points whose third column equals the series index. Each kept point
 * becomes a row of x, y, array position and a 0/1 symbol flag. Both methods read the state stored
 * by setData, so setData has to be called first.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scenario Analysis Line chart data transform
 */
public class ScenarioAnalysisLineChartData extends ScenarioAnalysisLineData {
	public List<OutPutDataProviderField> processFields() {
		TemplateFieldSpec[] dataFields = templateData[0].fields;
		String dataType = dataFields[0].type;
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		fX.setLabel("date");
		// A "String" type makes the x field a category axis built from the first template field's
		// labels; any other type is treated as a time axis using the field's unit, date pattern
		// and time zone.
		if ("String".equals(dataType)) {
			fX.setCategories(this.getFieldCatAsStringList(dataModel,
					dataFields[0], 0).toArray(new String[0]));
		} else {
			fX.setUnit(dataFields[0].unit);
			fX.setDatePattern(dataFields[0].format.datePattern);
			fX.setTimeZone(dataFields[0].format.timeZone);
		}
		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		fY.setLabel("value");
		fY.setNumericPattern("#.##");
		fY.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fY.setScientific(scientific);

		// Category labels come from the second template field, while each row from processRows
		// carries the array position 0, 1 or 2 in this column.
		OutPutDataProviderField fCategories = new OutPutDataProviderField(
				"fCategories");
		fCategories.setCategories(this.getFieldCatAsStringList(dataModel,
				dataFields[1], 0).toArray(new String[0]));

		OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField(
				"symbolVisible");
		fSymbolVisible.setLabel("visibility of symbol");
		fSymbolVisible.setUnit("Categorical");
		// The field order matches the column order of each row from processRows: x, y, category
		// index, symbol flag.
		tempFields.add(fX);
		tempFields.add(fY);
		tempFields.add(fCategories);
		tempFields.add(fSymbolVisible);
		return tempFields;
	}

	public List<List<Number>> processRows() {
		JSONArray dataValues = (JSONArray) templateData[0].values;
		JSONArray data;
		int valueSize;
		// Maps each array position (0, 1, 2) to the number of its points that belong to this
		// series; a count of 1 or less later forces the symbol flag to 1.
		Map<Integer, Integer> pointNum = new HashMap<Integer, Integer>();
		pointNum.put(0, getPointNum((JSONArray) BasicFactory.getArrayItem(
				dataValues, 0)));
		pointNum.put(1, getPointNum((JSONArray) BasicFactory.getArrayItem(
				dataValues, 1)));
		// The third array is nested differently: its rows sit under "value" in the first element
		// of entry 2, and the loop below follows the same path.
		pointNum.put(2, getPointNum((JSONArray) BasicFactory.getItem(
				BasicFactory.getArrayItem((JSONArray) BasicFactory.getArrayItem(
						dataValues, 2), 0), "value")));
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		for (int dataIndex = 0; dataIndex < 3; ++dataIndex) {
			if (dataIndex < 2) {
				data = (JSONArray) BasicFactory.getArrayItem(dataValues,
						dataIndex);
			} else {
				data = (JSONArray) BasicFactory.getItem(BasicFactory
						.getArrayItem((JSONArray) BasicFactory.getArrayItem(
								dataValues, dataIndex), 0), "value");
			}
			valueSize = BasicFactory.getJSONArraySize(data);
			if (valueSize > 0) {
				for (int i = 0; i < valueSize; ++i) {
					// Column 2 of a point row holds the series index; rows whose index is null or
					// differs from seriesData.getIndex() produce no output.
					Integer index = parseObjectAsInt(getObjectFrom2DArray(data,
							i, 2));
					if (index != null && index.equals(seriesData.getIndex())) {
						List<Number> tempRow = new ArrayList<Number>();
						Double date = parseObjectAsDouble(getObjectFrom2DArray(
								data, i, 0));
						tempRow.add(date);
						tempRow.add(Double.valueOf(parseObjectAsDouble(getObjectFrom2DArray(
								data, i, 1))));
						tempRow.add(dataIndex);
						// Symbol flag is 1 when the point's x equals hoverDate or when its array
						// has at most one point for this series, otherwise 0. Example: an array
						// with a single matching point gets 1 even when nothing is hovered.
						if (hoverDate != null && hoverDate.equals(date)) {
							tempRow.add(1);
						} else if (pointNum.containsKey(dataIndex)
								&& pointNum.get(dataIndex).intValue() <= 1) {
							tempRow.add(1);
						} else {
							tempRow.add(0);
						}
						tempRows.add(tempRow);
					}
				}
			}
		}
		return tempRows;
	}

	/**
	 * Counts the rows of one array whose column 2 equals the series index, e.g. index values 3, 5,
	 * 3 with series index 3 give 2.
	 */
	private int getPointNum(JSONArray data) {
		int pointNum = 0;
		for (int i = 0; i < BasicFactory.getJSONArraySize(data); ++i) {
			Integer index = parseObjectAsInt(getObjectFrom2DArray(data, i, 2));
			if (index != null && index.equals(seriesData.getIndex())) {
				pointNum++;
			}
		}
		return pointNum;
	}
}
