/*
 * Converts the second template data entry into field descriptors and rows for the forecast lines
 * of the top inputs chart. setData takes the values of entry 1, and setFiledsInfo supplies axis
 * settings, category and tooltip labels and the hovered time. processRows then emits one row per
 * point: x, y, the line index twice, and a symbol flag. Rows of every line are kept, with no
 * filtering by series.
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
 * Top Inputs forcasted data transform
 */
public class TopInputsForcastedData extends TopInputsData {
	public List<OutPutDataProviderField> processFields() {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fDate = new OutPutDataProviderField("fPX");
		fDate.setLabel("forcast date");
		// For String data the x field uses the time category labels and rows store x as an integer
		// position; otherwise unit, pattern and time zone come from timeData.
		if ("String".equals(dataTypeInfo)) {
			fDate.setCategories(timeCatsList.toArray(new String[0]));
		} else {
			fDate.setUnit(timeData.getUnit());
			fDate.setDatePattern(timeData.getPattern());
			fDate.setTimeZone(timeData.getZone());
		}
		OutPutDataProviderField fValue = new OutPutDataProviderField("fPY");
		fValue.setLabel("forcast value");
		fValue.setNumericPattern("#.##");
		fValue.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fValue.setScientific(scientific);
		OutPutDataProviderField fCategories = new OutPutDataProviderField(
				"forcastedCategories");
		// The short labels and the full tooltip labels are two category fields over the same line
		// index, which each row carries twice in matching order.
		fCategories.setCategories(colorListData.toArray(new String[0]));
		OutPutDataProviderField ffullCategories = new OutPutDataProviderField(
				"forcastedFullCategories");
		ffullCategories.setCategories(seriesTooltipListData.toArray(new String[0]));
		OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField(
				"fSymbolVisible");
		fSymbolVisible.setLabel("visibility of symbol");
		fSymbolVisible.setUnit("Categorical");
		tempFields.add(fDate);
		tempFields.add(fValue);
		tempFields.add(fCategories);
		tempFields.add(ffullCategories);
		tempFields.add(fSymbolVisible);
		return tempFields;
	}

	public List<List<Number>> processRows() {
		Map<Integer, Integer> pointNum = new HashMap<Integer, Integer>();
		// Only keys 0 to colorListData.size()-1 are counted, so a line index beyond the color list
		// gets its symbol flag from the hover test alone.
		getPointNumber4Lines(pointNum, colorListData.size());
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			for (int j = 0; j < valueSize; ++j) {

				List<Number> tempRow = new ArrayList<Number>();
				Double date = parseObjectAsDouble(getObjectFrom2DArray(
						dataValues, j, 0));
				if ("String".equals(dataTypeInfo)) {
					// Truncates the category position to an Integer, e.g. 3.0 becomes 3.
					tempRow.add(date.intValue());
				} else {
					tempRow.add(date);
				}
				tempRow.add(Double.valueOf(parseObjectAsDouble(getObjectFrom2DArray(dataValues,
						j, 1))));
				int lineIndex = parseObjectAsInt(getObjectFrom2DArray(
						dataValues, j, 2));
				tempRow.add(lineIndex);
				tempRow.add(lineIndex);
				// Symbol flag is 1 on the hovered x or when the line has exactly one point, e.g. a
				// line with a single forecast point always shows its symbol.
				if (hoverDate != null && hoverDate.equals(date)) {
					tempRow.add(1);
				} else if (pointNum.containsKey(lineIndex)
						&& pointNum.get(lineIndex).intValue() == 1) {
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
	 * Only entry 1 is read, so the array needs at least two entries.
	 */
	public void setData(TemplateDataSpec[] dataArray) {
		dataValues = (JSONArray) dataArray[1].values;
	}
}
