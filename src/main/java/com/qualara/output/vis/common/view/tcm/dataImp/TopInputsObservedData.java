/*
 * Converts the first template data entry into field descriptors and rows for the observed lines of
 * the top inputs chart. setData takes entry 0's values, and setFiledsInfo supplies axis settings,
 * short and full category labels and the hovered time. processFields and processRows then produce
 * five matching columns: x, y, line index for the short labels, the same index for the full
 * labels, and a symbol flag. Every row of the array becomes one output row.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top Inputs observed data transform
 */
public class TopInputsObservedData extends TopInputsData {

	public List<OutPutDataProviderField> processFields() {

		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fDate = new OutPutDataProviderField("fX");
		fDate.setLabel("Date");
		// String data uses the time category labels for x; otherwise time zone, unit and date
		// pattern come from timeData.
		if ("String".equals(dataTypeInfo)) {
			fDate.setCategories(timeCatsList.toArray(new String[0]));
		} else {
			fDate.setTimeZone(timeData.getZone());
			fDate.setUnit(timeData.getUnit());
			fDate.setDatePattern(timeData.getPattern());
		}
		OutPutDataProviderField fValue = new OutPutDataProviderField("fY");
		fValue.setLabel("value");
		fValue.setNumericPattern("#.##");
		fValue.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fValue.setScientific(scientific);
		// Short labels from the color list and full labels from the tooltip list share the line
		// index stored twice in each row.
		OutPutDataProviderField fCategories = new OutPutDataProviderField(
				"categories");
		fCategories.setLabel("categories");
		fCategories.setCategories(colorListData.toArray(new String[0]));
		OutPutDataProviderField fcategoriesFull = new OutPutDataProviderField(
				"categoriesFull");
		fcategoriesFull.setLabel("categoriesFull");
		fcategoriesFull.setCategories(seriesTooltipListData.toArray(new String[0]));
		OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField(
				"symbolVisible");
		fSymbolVisible.setLabel("visibility of symbol");
		fSymbolVisible.setUnit("Categorical");

		tempFields.add(fDate);
		tempFields.add(fValue);
		tempFields.add(fCategories);
		tempFields.add(fcategoriesFull);
		tempFields.add(fSymbolVisible);
		return tempFields;
	}

	public List<List<Number>> processRows() {
		Map<Integer, Integer> pointNum = new HashMap<Integer, Integer>();
		// Per-line counts cover indexes 0 to colorListData.size()-1; lines outside that range get
		// their symbol flag only from the hover test.
		getPointNumber4Lines(pointNum, colorListData.size());
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			for (int i = 0; i < valueSize; ++i) {

				List<Number> tempRow = new ArrayList<Number>();
				Double date = parseObjectAsDouble(getObjectFrom2DArray(
						dataValues, i, 0));
				// For String data the x value is a category position and is truncated to an
				// Integer, e.g. 2.0 becomes 2.
				if ("String".equals(dataTypeInfo)) {
					tempRow.add(date.intValue());
				} else {
					tempRow.add(date);
				}
				tempRow.add(Double.valueOf(parseObjectAsDouble(getObjectFrom2DArray(dataValues,
						i, 1))));
				int lineIndex = parseObjectAsInt(getObjectFrom2DArray(
						dataValues, i, 2));
				tempRow.add(lineIndex);
				tempRow.add(lineIndex);
				// Symbol flag is 1 on the hovered x or when the line has exactly one observed
				// point, otherwise 0.
				if (hoverDate != null && hoverDate.equals(date)) {
					tempRow.add(1);
				} else if (pointNum.containsKey(lineIndex)
						&& pointNum.get(lineIndex) == 1) {
					tempRow.add(1);
				} else {
					tempRow.add(0);
				}
				tempRows.add(tempRow);
			}
		}
		return tempRows;
	}

	/**
	 * Observed points come from entry 0, while the forecast transform reads entry 1.
	 */
	public void setData(TemplateDataSpec[] dataArray) {
		dataValues = (JSONArray) dataArray[0].values;
	}
}
