/*
 * Builds hover data for the scenario analysis line chart: a hover x field and a hover y field, and
 * one row per distinct x value. getTimes scans the same three value arrays as the chart transform
 * and keeps only points of the current series. For each x it keeps the largest y seen, so
 * processRows emits one row per time. Rows follow HashMap iteration order, not time order.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scenario Analysis Line hover data transform
 */
public class ScenarioAnalysisLineHoverData extends ScenarioAnalysisLineData {
	public List<OutPutDataProviderField> processFields() {
		TemplateFieldSpec[] dataFields = templateData[0].fields;
		String dataType = dataFields[0].type;
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		// Mirrors the chart's x field: category labels for the "String" type, otherwise unit, date
		// pattern and time zone of the first template field.
		if ("String".equals(dataType)) {
			fhoverX.setCategories(this.getFieldCatAsStringList(dataModel,
					dataFields[0], 0).toArray(new String[0]));
		} else {
			fhoverX.setUnit(dataFields[0].unit);
			fhoverX.setDatePattern(dataFields[0].format.datePattern);
			fhoverX.setTimeZone(dataFields[0].format.timeZone);
		}

		OutPutDataProviderField fhoverY = new OutPutDataProviderField("hoverY");
		fhoverY.setLabel("the y value of hovering");

		tempFields.add(fhoverX);
		tempFields.add(fhoverY);
		return tempFields;
	}

	public List<List<Number>> processRows() {
		Map<Double, Double> valueList = new HashMap<Double, Double>();
		getTimes(valueList);
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		for (Map.Entry<Double, Double> entry : valueList.entrySet()) {
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		return tempRows;
	}

	/**
	 * Fills the given map in place without clearing it, so entries already present take part in
	 * the largest-value rule.
	 */
	private void getTimes(Map<Double, Double> valueList) {
		JSONArray dataValues;
		dataValues = (JSONArray) templateData[0].values;
		JSONArray data;
		int valueSize;
		for (int dataIndex = 0; dataIndex < 3; ++dataIndex) {
			if (dataIndex < 2) {
				data = (JSONArray) BasicFactory.getArrayItem(dataValues,
						dataIndex);
			} else {
				// As in the chart transform, the third array's rows are read from "value" in the
				// first element of entry 2.
				data = (JSONArray) BasicFactory.getItem(BasicFactory
						.getArrayItem((JSONArray) BasicFactory.getArrayItem(
								dataValues, dataIndex), 0), "value");
			}
			valueSize = BasicFactory.getJSONArraySize(data);
			if (valueSize > 0) {
				for (int i = 0; i < valueSize; ++i) {
					Integer index = parseObjectAsInt(getObjectFrom2DArray(data,
							i, 2));
					if (index != null && index.equals(seriesData.getIndex())) {
						Double time = parseObjectAsDouble(getObjectFrom2DArray(
								data, i, 0));
						Double value = parseObjectAsDouble(getObjectFrom2DArray(
								data, i, 1));
						// Points with a null time or value are dropped. For a repeated time the
						// larger value wins: 4.0 then 7.5 leaves 7.5, and 7.5 then 4.0 also leaves
						// 7.5.
						if (time != null && value != null) {
							if (valueList.containsKey(time)) {
								if (valueList.get(time) < value) {
									valueList.put(time, value);
								}
							} else {
								valueList.put(time, value);
							}
						}
					}
				}
			}
		}
	}
}
