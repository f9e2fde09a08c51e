/*
 * Builds hover data for the top inputs chart. setData merges the point rows of every template data
 * entry into one map from x value to the largest y at that x. processRows turns the map into
 * two-column rows that match the hoverX and hoverY fields. Rows are not filtered by line index.
 * valueList is created only by setData.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top Inputs hover data transform
 */
public class TopInputsHoverData extends TopInputsData {
	private Map<Double, Double> valueList;

	public List<OutPutDataProviderField> processFields() {

		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		if ("String".equals(dataTypeInfo)) {
			fhoverX.setCategories(timeCatsList.toArray(new String[0]));
		} else {
			fhoverX.setUnit(timeData.getUnit());
			fhoverX.setDatePattern(timeData.getPattern());
			fhoverX.setTimeZone(timeData.getZone());
		}
		OutPutDataProviderField fhoverY = new OutPutDataProviderField("hoverY");
		fhoverY.setLabel("the y value of hovering");

		tempFields.add(fhoverX);
		tempFields.add(fhoverY);
		return tempFields;
	}

	public List<List<Number>> processRows() {

		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		// Iteration follows HashMap order, so rows are not sorted by x.
		for (Map.Entry<Double, Double> entry : valueList.entrySet()) {
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		return tempRows;
	}

	public void setData(TemplateDataSpec[] dataArray) {
		valueList = new HashMap<Double, Double>();
		// Each entry replaces dataValues, so after the loop it holds the last entry's values. A
		// repeated time keeps the largest value, e.g. 2.0 and 5.0 at one time leave 5.0; null
		// times or values are dropped.
		for (TemplateDataSpec dataSpec : dataArray) {
			dataValues = (JSONArray) dataSpec.values;
			int valueSize = BasicFactory.getJSONArraySize(dataValues);
			if (valueSize > 0) {
				for (int j = 0; j < valueSize; ++j) {
					Double time = parseObjectAsDouble(getObjectFrom2DArray(
							dataValues, j, 0));
					Double value = parseObjectAsDouble(getObjectFrom2DArray(
							dataValues, j, 1));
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
